package is.backgrounds.wallpapers.data;

/**
 * One seeded category: its id and name. New items start active with retryCount 0. The no-arg
 * constructor leaves id at 0 and label null.
 */
public final class PendingItem {

    private long id;
    private String label;
    private long retryCount = 0;
    private boolean inactive;

    public PendingItem(){

    }

    public PendingItem(long id, String label){
        this.id = id;
        this.label = label;
        this.inactive = false;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isInactive() {
        return inactive;
    }

}
