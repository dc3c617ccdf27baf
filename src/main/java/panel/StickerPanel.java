/*
 * Declares an empty class with no fields or methods of its own.
 */
package panel;

public class StickerPanel {
}
