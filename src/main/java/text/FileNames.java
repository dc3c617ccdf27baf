/*
 * Concatenates with no separator: join("pic", ".jpg") gives "pic.jpg".
 */
package text;

public class FileNames {

    public static String join(String a, String b) {
        return a + b;
    }
}
