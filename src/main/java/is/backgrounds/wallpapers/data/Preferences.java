package is.backgrounds.wallpapers.data;

/**
 * Every field stays 0 or null until its setter runs. token has a setter but no getter here.
 */
public final class Preferences {
    
    private long lastSyncTime;
    private String userEmail;
    private String token;
    
    public Preferences() {
        
    }
    
    public long getLastSyncTime() {
        return lastSyncTime;
    }
    
    public void setLastSyncTime(final long last_sync_time) {
        lastSyncTime = last_sync_time;
    }
    
    public void setToken(final String token) {
        this.token = token;
    }
    
    public String getUserEmail() {
        return userEmail;
    }
    
    public void setUserEmail(final String user_email) {
        userEmail = user_email;
    }
}
