package unnamed;

public final class SessionCallbacks implements SessionListener {
    public final SessionManager manager;

    public SessionCallbacks(SessionManager manager, SessionConfig config) {
        this.manager = manager;
    }

    @Override
    public final void sendIntValue(SessionHandle handle, int value) {
        SessionManager.updateSession(this.manager, (Session) handle);
        Checks.checkNotNull(SessionManager.getSessionState(this.manager));
        SessionManager mgr = this.manager;
        SessionEvent event = SessionManager.getEventFactory(mgr).createIntEvent(SessionManager.getSessionState(mgr), value);
        SessionManager.getEventSink(this.manager).record(event, 225);
        SessionManager mgr2 = this.manager;
        SessionManager.scheduleUpdate(mgr2);
        SessionManager.onIntValueSent(mgr2);
    }

    @Override
    public final void sendStringValue(SessionHandle handle, String value) {
        SessionManager mgr = this.manager;
        SessionManager.storeString(mgr, SessionManager.getValueStore(mgr), value);
        Checks.checkNotNull(SessionManager.getSessionState(this.manager));
        SessionManager mgr2 = this.manager;
        SessionEvent event = SessionManager.getEventFactory(mgr2).createStringEvent(SessionManager.getSessionState(mgr2));
        SessionManager.getEventSink(this.manager).record(event, 226);
    }

    @Override
    public final void startSession(SessionHandle handle) {
        Session session = (Session) handle;
        if (SessionManager.getSessionState(this.manager) != null) {
            SessionManager.getLogger().warn("Start a session while there's already an active session. Create a new one.");
        }
        SessionManager.beginSession(this.manager, session);
        SessionManager mgr = this.manager;
        SessionEvent event = SessionManager.getEventFactory(mgr).createStartEvent(SessionManager.getSessionState(mgr));
        SessionManager.getEventSink(this.manager).record(event, 221);
    }

    @Override
    public final void sendStringSetting(SessionHandle handle, String value) {
        Session session = (Session) handle;
        SessionManager.updateSession(this.manager, session);
        SessionManager mgr = this.manager;
        SessionManager.getSessionState(mgr).stringSetting = value;
        SessionEvent event = SessionManager.getEventFactory(mgr).createSettingEvent(SessionManager.getSessionState(mgr));
        SessionManager.getEventSink(this.manager).record(event, 222);
        SessionManager mgr2 = this.manager;
        SessionManager.scheduleUpdate(mgr2);
        SessionManager.onValueCommitted(mgr2);
    }

    @Override
    public final void sendBooleanValue(SessionHandle handle, boolean value) {
        SessionManager.updateSession(this.manager, (Session) handle);
        Checks.checkNotNull(SessionManager.getSessionState(this.manager));
        SessionManager mgr = this.manager;
        SessionEvent event = SessionManager.getEventFactory(mgr).createBooleanEvent(SessionManager.getSessionState(mgr), value);
        SessionManager.getEventSink(this.manager).record(event, 227);
        SessionManager mgr2 = this.manager;
        SessionManager.scheduleUpdate(mgr2);
        SessionManager.onValueCommitted(mgr2);
    }

    @Override
    public final void sendSessionInt(SessionHandle handle, int value) {
        SessionManager.handleIntValue(this.manager, (Session) handle, value);
    }

    @Override
    public final void ackSession(SessionHandle handle) {
    }

    @Override
    public final void sendSettingInt(SessionHandle handle, int value) {
        SessionManager.handleIntValue(this.manager, (Session) handle, value);
    }

    @Override
    public final void sendValueInt(SessionHandle handle, int value) {
        SessionManager.handleIntValue(this.manager, (Session) handle, value);
    }
}
