package is.backgrounds.wallpapers.data;

/**
 * One seeded picture category: its id, name and icon's drawable name. A new record starts active and
 * shown, with attempts at 0. The no-arg constructor leaves name and iconName null.
 */
public final class DownloadRecord   {

    private long categoryId;
    private String name;
    private long attempts = 0;
    private boolean inactive;
    private boolean hidden;
    private String iconName;

    public DownloadRecord(){

    }

    public DownloadRecord(long categoryId, final String name, final String iconName){
        this.categoryId = categoryId;
        this.name = name;
        this.inactive = false;
        this.hidden = false;
        this.iconName = iconName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return iconName;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean isHidden() {
        return hidden;
    }

}
