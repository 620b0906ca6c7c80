/*
 * Holds one notification with its text, a link, an icon link and an inactive flag. It uses the
 * same indexed pattern as the other report classes: a(int, f) names a property, a(int, Object)
 * fills the field from text, and b(int) reads it back. The typed setters and getters work on those
 * same fields.
 */
package is.backgrounds.wallpapers.data;

import a.a.a.f;

/**
 * Indices 0 to 4 are notificationId, notification, link, iconlink and inactive, matching the 5
 * from i(). Only inactive uses f.e, and only notificationId uses f.d.
 */
public final class NotificationData implements a.a.a.d{
    
    private long notificationId;
    private String notification;
    private String link;
    private String iconLink;
    private boolean inactive;
    
    public NotificationData(){
        
    }
    
    @Override
    public int i(){
        return 5;
    }
    
    @Override
    public void a(int i,f property){
        switch(i){
            case 0:
                property.l = f.d;
                property.h = "notificationId";
                break;
            case 1:
                property.l = f.b;
                property.h = "notification";
                break;
            case 2:
                property.l = f.b;
                property.h = "link";
                break;
            case 3:
                property.l = f.b;
                property.h = "iconlink";
                break;
            case 4:
                property.l = f.e;
                property.h = "inactive";
                break;
            default:
                break;
        }
    }
    
    @Override
    public void a(int i, Object obj) {
        switch(i){
            case 0:
                // Text that is not a whole number throws NumberFormatException, and a null obj
                // throws NullPointerException.
                notificationId = Long.parseLong(obj.toString());
                break;
            case 1:
                notification = obj.toString();
                break;
            case 2:
                link = obj.toString();
                break;
            case 3:
                iconLink = obj.toString();
                break;
            case 4:
                // Only "true", in any letter case, gives true; any other text, such as "yes",
                // gives false without throwing.
                inactive = Boolean.parseBoolean(obj.toString());
                break;
        }
    }
    
    @Override
    public Object b(int i) {
        switch(i){
            case 0: return Long.valueOf(notificationId);
            case 1: return notification;
            case 2: return link;
            case 3: return iconLink;
            case 4: return Boolean.valueOf(inactive);
        }
        return null;
    }
    
    public long getNotificationId() {
        return notificationId;
    }
    
    public void setNotificationId(final long notification_id) {
        notificationId = notification_id;
    }
    
    public void setNotification(final String notification) {
        this.notification = notification;
    }
    
    public void setInactive(final boolean inactive) {
        this.inactive = inactive;
    }
    
    public String getNotification() {
        return notification;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getIconLink() {
        return iconLink;
    }
}
