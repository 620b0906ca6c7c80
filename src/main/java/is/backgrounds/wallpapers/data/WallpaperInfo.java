package is.backgrounds.wallpapers.data;

/**
 * One picture: its id, its link and thumbnail link, its category, and its favourite and inactive
 * flags. No setter for count is shown, so it stays 0 here.
 */
public final class WallpaperInfo {
    
    private long wallpaperId;
    private String link;
    private boolean favorite;
    private long categoryId;
    private String thumbLink;
    private boolean inactive;
    private long count = 0;
    
    public WallpaperInfo(){
        
    }
    
    /**
     * A new wallpaper starts active, and favorite is left false until setFavorite is called.
     */
    public WallpaperInfo(long wallpaperId, final String link, final String thumbLink,final long categoryId){
        this.wallpaperId = wallpaperId;
        this.categoryId = categoryId;
        this.link = link;
        this.thumbLink = thumbLink;
        this.inactive = false;
    }
    
    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setWallpaperId(long wallpaperId){
        this.wallpaperId = wallpaperId;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setFavorite(final boolean favorite) {
        this.favorite = favorite;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final long categoryId) {
        this.categoryId = categoryId;
    }

    public void setThumbLink(final String thumbLink) {
        this.thumbLink = thumbLink;
    }

    public void setInactive(final boolean inactive) {
        this.inactive = inactive;
    }

    public long getCount() {
        return count;
    }

    public String getLink() {
        return link;
    }

    public String getThumbLink() {
        return thumbLink;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean isFavorite() {
        return favorite;
    }

}
