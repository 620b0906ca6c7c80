/*
 * Holds one feedback message as five indexed string properties: mobile, UUID, info, message and
 * email at indices 0 to 4, with i() returning 5. a(int, f) names each property and gives every one
 * f.b. a(int, Object) stores obj.toString(), and b(int) returns the stored field. Fields are
 * filled through the setters or a(int, Object).
 */
package is.backgrounds.wallpapers.data;

import a.a.a.f;

public final class FeedbackReport implements a.a.a.d {
    
    String mobile;
    String uuid;
    String info;
    String message;
    String email;
    
    public FeedbackReport(){
        
    }
    
    @Override
    public int i(){
        return 5;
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
                property.l = f.b;
                property.h = "info";
                break;
            case 3:
                property.l = f.b;
                property.h = "message";
                break;
            case 4:
                property.l = f.b;
                property.h = "email";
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
                info = obj.toString();
                break;
            case 3:
                message = obj.toString();
                break;
            case 4:
                email = obj.toString();
                break;
        }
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
                return info;
            case 3:
                return message;
            case 4:
                return email;
            default:
                return null;
        }
    }
    
    public void setInfo(final String info) {
        this.info = info;
    }
    
    public void setMessage(final String message) {
        this.message = message;
    }
    
    public void setEmail(final String email) {
        this.email = email;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
