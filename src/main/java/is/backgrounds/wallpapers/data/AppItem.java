/*
 * An immutable holder of three strings fixed by the constructor; no value is checked, so any of
 * them may be null.
 */
package is.backgrounds.wallpapers.data;

/**
 * One app of the More Apps list: its name, the drawable name of its icon and its package.
 */
public final class AppItem {
    public final String title;
    public final String iconName;
    public final String packageName;

    public AppItem(final String title, final String iconName, final String packageName) {
        this.title = title;
        this.iconName = iconName;
        this.packageName = packageName;
    }
}
