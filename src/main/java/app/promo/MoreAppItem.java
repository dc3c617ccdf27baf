/*
 * Plain holder for one promoted app: its display name, icon image address and store link.
 */
package app.promo;

public class MoreAppItem {

    public String imageUrl;
    public String link;
    public String name;

}
