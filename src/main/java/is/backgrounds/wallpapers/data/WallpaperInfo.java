package is.backgrounds.wallpapers.data;

/**
 * No setter for viewCount is shown, so it stays 0 here.
 */
public final class WallpaperInfo {
    
    private long wallpaperId;
    private String title;
    private boolean featured;
    private long sizeBytes;
    private String imageUrl;
    private boolean visible;
    private long viewCount = 0;
    
    public WallpaperInfo(){
        
    }
    
    /**
     * A new wallpaper starts not visible, and featured is left false until setFeatured is called.
     */
    public WallpaperInfo(long wallpaperId, final String title, final String imageUrl,final long size_bytes){
        this.wallpaperId = wallpaperId;
        this.sizeBytes = size_bytes;
        this.title = title;
        this.imageUrl = imageUrl;
        this.visible = false;
    }
    
    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setWallpaperId(long wallpaperId){
        this.wallpaperId = wallpaperId;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setFeatured(final boolean featured) {
        this.featured = featured;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public void setSizeBytes(final long size_bytes) {
        sizeBytes = size_bytes;
    }

    public void setImageUrl(final String image_url) {
        imageUrl = image_url;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public long getViewCount() {
        return viewCount;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFeatured() {
        return featured;
    }

}
