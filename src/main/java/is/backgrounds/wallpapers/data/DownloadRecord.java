package is.backgrounds.wallpapers.data;

/**
 * A new record starts not downloaded and not favourite, with attempts at 0. The no-arg constructor
 * leaves title and url null.
 */
public final class DownloadRecord   {

    private long wallpaperId;
    private String title;
    private long attempts = 0;
    private boolean downloaded;
    private boolean favorite;
    private String url;

    public DownloadRecord(){

    }

    public DownloadRecord(long wallpaperId, final String title, final String url){
        this.wallpaperId = wallpaperId;
        this.title = title;
        this.downloaded = false;
        this.favorite = false;
        this.url = url;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isFavorite() {
        return favorite;
    }

}
