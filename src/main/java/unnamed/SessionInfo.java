/*
 * Immutable record of an application id, a session number and a session id. It writes itself to a
 * Parcel inside a SafeParcelWriter object header, and CREATOR is its reading counterpart.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionInfo extends BaseParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
    public final String applicationId;
    public final int sessionNumber;
    public final String sessionId;

    public SessionInfo(String applicationId, int sessionNumber, String sessionId) {
        this.applicationId = applicationId;
        this.sessionNumber = sessionNumber;
        this.sessionId = sessionId;
    }

    public int getSessionNumber() {
        return this.sessionNumber;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is begun before the fields and finished after them; fields go under ids 2, 3
        // and 4, which the reader must use for the same values.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.getApplicationId(), false);
        SafeParcelWriter.writeInt(parcel, 3, this.getSessionNumber());
        SafeParcelWriter.writeString(parcel, 4, this.getSessionId(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
