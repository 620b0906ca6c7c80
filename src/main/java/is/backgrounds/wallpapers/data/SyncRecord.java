/*
 * Holds a sync record (a mobile string, a UUID, an info string and five long max ids) behind an
 * index-based property interface. Indices 0 to 7 mean the same field in all three indexed methods:
 * a(int, f) names and types a property, a(int, Object) writes it, and b(int) reads it. i() reports
 * the count that bounds these indices.
 */
package is.backgrounds.wallpapers.data;

import a.a.a.d;
import a.a.a.f;

public final class SyncRecord implements d {
	String mobile;
	long maxId;
	long englishMaxId;
	long urduMaxId;
	long punjabiMaxId;
	long pushtoMaxId;
	String uuid;
	String info;

	// Describes the name and type of the property at the given index
	@Override
	public final void a(int i, f property) {
	    // Indices 0-2 get type f.b and 3-7 get f.d. Property names such as "UUID" or
	    // "englishmaxId" differ from the field names. An unknown index leaves the property
	    // untouched.
	    switch (i) {
		    case 0:
			property.l = f.b;
		        property.h = "mobile";
			return;
		    case 1:
			property.l = f.b;
			property.h = "UUID";
			return;
		    case 2:
			property.l = f.b;
			property.h = "info";
			return;
        case 3:
	        property.l = f.d;
	        property.h = "maxId";
	        return;
		    case 4:
			property.l = f.d;
			property.h = "englishmaxId";
			return;
		    case 5:
			property.l = f.d;
			property.h = "urdumaxId";
			return;
		    case 6:
			property.l = f.d;
			property.h = "punjabimaxId";
			return;
            case 7:
	        property.l = f.d;
	        property.h = "pushtomaxId";
	        return;
		    default:
			return;
	    }
    }

	// Number of serializable properties
	@Override
	public final int i() {
		// Must equal the highest case index plus one. An index of 8 or more is ignored by the
		// writer and reads back as null.
		return 8;
	}

	@Override
	public final void a(int i, Object obj) {
	    // Every value goes through toString, so for indices 3-7 both "42" and a Long 42 become
	    // 42L. A non-numeric string throws NumberFormatException, and a null obj throws
	    // NullPointerException.
	    switch (i) {
		    case 0:
			mobile = obj.toString();
			return;
        case 1:
	        uuid = obj.toString();
	        return;
		    case 2:
		        info = obj.toString();
			return;
		    case 3:
			maxId = Long.parseLong(obj.toString());
			return;
		    case 4:
			englishMaxId = Long.parseLong(obj.toString());
			return;
            case 5:
	        urduMaxId = Long.parseLong(obj.toString());
	        return;
		    case 6:
			punjabiMaxId = Long.parseLong(obj.toString());
			return;
		    case 7:
			pushtoMaxId = Long.parseLong(obj.toString());
			return;
		    default:
			return;
	    }
    }

	@Override
	public final Object b(int i) {
        // Long fields come back boxed, and any index outside 0-7 returns null.
        switch (i) {
            case 0:
                return mobile;
            case 1:
                return uuid;
            case 2:
                return info;
	        case 3:
	    	    return maxId;
            case 4:
		        return englishMaxId;
            case 5:
		        return urduMaxId;
            case 6:
		        return punjabiMaxId;
            case 7:
                    return pushtoMaxId;
            default:
                return null;
        }
    }

	/**
	 * maxId is the only long field with a setter. The per-language ids change only through a(int,
	 * Object).
	 */
	public final void setMaxId(long maxId) {
		this.maxId = maxId;
	}


	public final void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public final void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public final void setInfo(String info) {
		this.info = info;
	}
}
