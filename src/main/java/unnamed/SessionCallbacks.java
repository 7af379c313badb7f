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
        SessionEvent event = SessionManager.getEventFactory(this.manager).createIntEvent(SessionManager.getSessionState(this.manager), value);
        SessionManager.getEventSink(this.manager).record(event, 225);
        SessionManager.scheduleUpdate(this.manager);
        SessionManager.onIntValueSent(this.manager);
    }

    @Override
    public final void sendStringValue(SessionHandle handle, String value) {
        SessionManager.storeString(this.manager, SessionManager.getValueStore(this.manager), value);
        Checks.checkNotNull(SessionManager.getSessionState(this.manager));
        SessionEvent event = SessionManager.getEventFactory(this.manager).createStringEvent(SessionManager.getSessionState(this.manager));
        SessionManager.getEventSink(this.manager).record(event, 226);
    }

    @Override
    public final void startSession(SessionHandle handle) {
        Session session = (Session) handle;
        if (SessionManager.getSessionState(this.manager) != null) {
            SessionManager.getLogger().warn("Start a session while there's already an active session. Create a new one.");
        }
        SessionManager.beginSession(this.manager, session);
        SessionEvent event = SessionManager.getEventFactory(this.manager).createStartEvent(SessionManager.getSessionState(this.manager));
        SessionManager.getEventSink(this.manager).record(event, 221);
    }

    @Override
    public final void sendStringSetting(SessionHandle handle, String value) {
        Session session = (Session) handle;
        SessionManager.updateSession(this.manager, session);
        SessionManager.getSessionState(this.manager).stringSetting = value;
        SessionEvent event = SessionManager.getEventFactory(this.manager).createSettingEvent(SessionManager.getSessionState(this.manager));
        SessionManager.getEventSink(this.manager).record(event, 222);
        SessionManager.scheduleUpdate(this.manager);
        SessionManager.onValueCommitted(this.manager);
    }

    @Override
    public final void sendBooleanValue(SessionHandle handle, boolean value) {
        SessionManager.updateSession(this.manager, (Session) handle);
        Checks.checkNotNull(SessionManager.getSessionState(this.manager));
        SessionEvent event = SessionManager.getEventFactory(this.manager).createBooleanEvent(SessionManager.getSessionState(this.manager), value);
        SessionManager.getEventSink(this.manager).record(event, 227);
        SessionManager.scheduleUpdate(this.manager);
        SessionManager.onValueCommitted(this.manager);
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
