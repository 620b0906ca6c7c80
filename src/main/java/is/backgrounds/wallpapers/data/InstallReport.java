/*
 * Holds one install record as eleven indexed properties, with i() returning 11. a(int, f) names
 * each index, a(int, Object) sets the matching field from obj's text, and b(int) returns it. The
 * three id fields are parsed with Long.parseLong and get f.d; the rest are strings with f.b. The
 * setters fill the same fields directly. maxId has no setter of its own and is changed only by
 * index 10 or resetMaxId.
 */
package is.backgrounds.wallpapers.data;

import a.a.a.f;

public final class InstallReport implements a.a.a.d {
    
    String mobile;
    String uuid;
    /**
     * Index 2.
     */
    long notificationId;
    /**
     * Index 3.
     */
    long appId;
    String info;
    String country;
    String osVersion;
    String apiLevel;
    /**
     * Index 9, named userinstallationdate. Its index comes after device even though the field is
     * declared before it.
     */
    String installDate;
    String device;
    /**
     * Index 10; resetMaxId sets it to 0.
     */
    long maxId;
    
    public InstallReport(){
        
    }
    
    @Override
    public int i(){
        return 11;
    }
    
    @Override
    public void a(int i,f property){
        switch (i) {
            case 0:
                property.l = f.b;
                property.h = "mobile";
                break;
            case 1:
                property.l = f.b;
                property.h = "UUID";
                break;
            case 2:
                property.l = f.d;
                property.h = "notificationId";
                break;
            case 3:
                property.l = f.d;
                property.h = "appId";
                break;
            case 4:
                property.l = f.b;
                property.h = "info";
                break;
            case 5:
                property.l = f.b;
                property.h = "country";
                break;
            case 6:
                property.l = f.b;
                property.h = "osversion";
                break;
            case 7:
                property.l = f.b;
                property.h = "apilevel";
                break;
            case 8:
                property.l = f.b;
                property.h = "device";
                break;
            case 9:
                property.l = f.b;
                property.h = "userinstallationdate";
                break;
            case 10:
                property.l = f.d;
                property.h = "maxId";
                break;
            default:
                break;
        }
    }
    
    @Override
    public void a(int i, Object obj) {
        switch (i) {
            case 0:
                mobile = obj.toString();
                break;
            case 1:
                uuid = obj.toString();
                break;
            case 2:
                notificationId = Long.parseLong(obj.toString());
                break;
            case 3:
                appId = Long.parseLong(obj.toString());
                break;
            case 4:
                info = obj.toString();
                break;
            case 5:
                country = obj.toString();
                break;
            case 6:
                osVersion = obj.toString();
                break;
            case 7:
                apiLevel = obj.toString();
                break;
            case 8:
                device = obj.toString();
                break;
            case 9:
                installDate = obj.toString();
                break;
            case 10:
                maxId = Long.parseLong(obj.toString());
                break;
        }
    }
    
    public void setNotificationId(final long notification_id) {
        notificationId = notification_id;
    }
    
    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }
    
    @Override
    public Object b(int i) {
        switch (i) {
            case 0:
                return mobile;
            case 1:
                return uuid;
            case 2:
                return notificationId;
            case 3:
                return appId;
            case 4:
                return info;
            case 5:
                return country;
            case 6:
                return osVersion;
            case 7:
                return apiLevel;
            case 8:
                return device;
            case 9:
                return installDate;
            case 10:
                return maxId;
            default:
                return null;
        }
    }
    
    public void setAppId(final long app_id) {
        appId = app_id;
    }
    
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }
    
    public void setInfo(final String info) {
        this.info = info;
    }
    
    public void setCountry(final String country) {
        this.country = country;
    }
    
    public void setOsVersion(final String os_version) {
        osVersion = os_version;
    }
    
    public void setApiLevel(final String api_level) {
        apiLevel = api_level;
    }
    
    public void setInstallDate(final String install_date) {
        installDate = install_date;
    }
    
    public void setDevice(final String device) {
        this.device = device;
    }

    /**
     * Index 10 can still set maxId again afterwards.
     */
    public void resetMaxId(){
        maxId = 0;
    }
}
