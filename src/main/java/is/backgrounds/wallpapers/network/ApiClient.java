/*
 * Runs single calls to the web service. Each public method stores a new WebServiceClient in the
 * shared handler field, makes one call with its argument, clears the field and returns the result.
 * On an exception it clears the field and rethrows, so handler is null again after every call.
 */
package is.backgrounds.wallpapers.network;

import is.backgrounds.wallpapers.Utilities.WebServiceClient;
import is.backgrounds.wallpapers.data.CrashReport;
import is.backgrounds.wallpapers.data.FeedbackReport;
import is.backgrounds.wallpapers.data.InstallReport;
import is.backgrounds.wallpapers.data.NotificationData;
import is.backgrounds.wallpapers.data.SyncRecord;
import is.backgrounds.wallpapers.data.WallpaperInfo;

public final class ApiClient {
    
    /**
     * Non-null only while a call is running.
     */
    WebServiceClient handler = null;
    
    private void createHandler(){
        handler = new WebServiceClient();
    }
    
    public NotificationData fetchNotification(InstallReport installReport) {
        try {
            createHandler();
            final NotificationData data = handler.getNotifications(installReport);
            handler = null;
            return data;
        } catch (Exception e) {
            // The rethrow compiles without a throws clause because the try block throws no checked
            // exceptions, so e reaches the caller unchanged.
            handler = null;
            throw e;
        }
    }
    
    /**
     * Returns whatever sendFeedback reports; a failure surfaces as an exception, not as false.
     */
    public boolean sendFeedback(FeedbackReport feedbackreport) {
        try {
            createHandler();
            final boolean updated = handler.sendFeedback(feedbackreport);
            handler = null;
            return updated;
        } catch (Exception e) {
            handler = null;
            throw e;
        }
    }
    
    /**
     * The seven strings are passed to sendUserInfo in the order given.
     */
    public boolean sendInstallData(String uid, String country, String osVersion, String apiLevel, String device, String installDate, String mobile){
        try{
            createHandler();
            final boolean updated = handler.sendUserInfo(uid, country, osVersion, apiLevel, device, installDate, mobile);
            handler = null;
            return updated;
        }catch (Exception e){
            handler = null;
            throw e;
        }
    }
    
    /**
     * The whole array goes in one sendExceptions call.
     */
    public boolean sendCrashReports(CrashReport[] crashReports){
        try{
            createHandler();
            final boolean updated = handler.sendExceptions(crashReports);
            handler = null;
            return updated;
        }catch (Exception e){
            handler = null;
            throw e;
        }
    }
    
    /**
     * Returns the array from getLinks as it is.
     */
    public WallpaperInfo[] fetchWallpapers(SyncRecord syncRecord){
        try{
            createHandler();
            final WallpaperInfo[] result = handler.getLinks(syncRecord);
            handler = null;
            return result;
        }catch (Exception e){
            handler = null;
            throw e;
        }
    }
}
