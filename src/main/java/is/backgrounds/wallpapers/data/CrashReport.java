/*
 * Holds one crash record as nine indexed properties. For each index 0 to 8, a(int, f) writes a
 * name and an f constant into the given property, a(int, Object) turns a value's text into the
 * matching field, and b(int) returns that field. i() returns 9, the number of those indices. The
 * same index names the same field in all three switches, so adding a field needs a new case in
 * each and a higher count from i().
 */
package is.backgrounds.wallpapers.data;

import a.a.a.f;

public final class CrashReport implements a.a.a.d{
    
    /**
     * Index 0, written under the name exceptionId.
     */
    long reportId;
    String javaClass;
    String message;
    String debugInfo;
    String appVersion;
    String creationDate;
    /**
     * Index 6; filled from text by Integer.parseInt.
     */
    int status;
    String uuid;
    String country;
    
    public CrashReport(){
        
    }

    public long getReportId() {
        return reportId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    
    @Override
    public void a(int i,f property){
        switch(i){
            case 0:
                property.l = f.d;
                property.h = "exceptionId";
                break;
            case 1:
                property.l = f.b;
                property.h = "javaClass";
                break;
            case 2:
                property.l = f.b;
                property.h = "message";
                break;
            case 3:
                property.l = f.b;
                property.h = "debugInfo";
                break;
            case 4:
                property.l = f.b;
                property.h = "appVersion";
                break;
            case 5:
                property.l = f.b;
                property.h = "creationDate";
                break;
            case 6:
                property.l = f.c;
                property.h = "status";
                break;
            case 7:
                property.l = f.b;
                property.h = "UUID";
                break;
            case 8:
                property.l = f.b;
                property.h = "Country";
                break;
            default:
                break;
        }
    }
    
    @Override
    public void a(int i, Object obj) {
        switch(i){
            //exceptionId as long
            case 0:
                this.reportId = Integer.parseInt(obj.toString());
                break;
            //java class
            case 1:
                this.javaClass = obj.toString();
                break;
            case 2:
                this.message = obj.toString();
                break;
            case 3:
                this.debugInfo = obj.toString();
                break;
            case 4:
                this.appVersion = obj.toString();
                break;
            case 5:
                this.creationDate = obj.toString();
                break;
            case 6:
                status = Integer.parseInt(obj.toString());
                break;
            case 7:
                uuid = obj.toString();
                break;
            case 8:
                // The last case, so having no break only ends the switch.
                country = obj.toString();
        }
    }
    
    public void setReportId(final long reportId) {
        this.reportId = reportId;
    }

    public void setJavaClass(String javaClass) {
        this.javaClass = javaClass;
    }
    
    @Override
    public int i() {
        return 9;
    }
    
    @Override
    public Object b(int i) {
        switch (i) {
            case 0:
                return reportId;
            case 1:
                return javaClass;
            case 2:
                return message;
            case 3:
                return debugInfo;
            case 4:
                return appVersion;
            case 5:
                return creationDate;
            case 6:
                return status;
            case 7:
                return uuid;
            case 8:
                return country;
            default:
                return null;
        }
    }

    public String getJavaClass() {
        return javaClass;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
