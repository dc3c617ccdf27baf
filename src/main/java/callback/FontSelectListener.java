/*
 * Receives the position of a tapped typeface from TypefaceAdapter.
 */
package callback;

public interface FontSelectListener {
    void setFont(int index);
}
