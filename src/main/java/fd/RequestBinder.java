package fd;

import android.os.Binder;

import com.talnotix.raichu.service.RequestService;

/**
 * Binder handed to clients of RequestService; it keeps the service it belongs to.
 */
public final class RequestBinder extends Binder {
    /**
     * Clients that bind to RequestService reach the service object directly through this field.
     */
    public final RequestService service;

    public RequestBinder(RequestService service) {
        this.service = service;
    }
}
