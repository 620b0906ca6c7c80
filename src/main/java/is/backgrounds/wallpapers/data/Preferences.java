package is.backgrounds.wallpapers.data;

/**
 * One phone entry of a contact: its raw contact id, display name and number. Every field stays 0
 * or null until its setter runs. phoneNumber has a setter but no getter here.
 */
public final class Preferences {
    
    private long contactId;
    private String contactName;
    private String phoneNumber;
    
    public Preferences() {
        
    }
    
    public long getContactId() {
        return contactId;
    }
    
    public void setContactId(final long contactId) {
        this.contactId = contactId;
    }
    
    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    public String getContactName() {
        return contactName;
    }
    
    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }
}
