package is.backgrounds.wallpapers.data;

/**
 * New items start inactive with retryCount 0. The no-arg constructor leaves id at 0 and label
 * null.
 */
public final class PendingItem {

    private long id;
    private String label;
    private long retryCount = 0;
    private boolean active;

    public PendingItem(){

    }

    public PendingItem(long id, String label){
        this.id = id;
        this.label = label;
        this.active = false;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

}
