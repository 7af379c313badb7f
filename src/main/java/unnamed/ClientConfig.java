/*
 * Carries one client connection's settings: account, requested scopes, per-API options, calling
 * package, realm and client settings, with only the session id settable later. The constructor
 * replaces null inputs with empty or default values and precomputes the union of all scopes.
 * Builder passes nulls, zero and false for what it does not collect.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientConfig {
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, ApiOptions> apiOptions;
    public final ClientSettings clientSettings;
    public final String realm;
    public final String callingPackage;

    /**
     * Not final, so setSessionId can assign it after construction; stays null until then.
     */
    public Integer sessionId;

    public final int flags;
    @Nullable
    public final View view;

    @Nullable
    public final Account account;

    public ClientConfig(@Nullable Account account, Set<Scope> scopes, Map<Api<?>, ApiOptions> apiOptions, int flags,
                 @Nullable View view, String callingPackage, String realm, @Nullable ClientSettings clientSettings, boolean flag) {
        this.account = account;
        // Null becomes an empty set; otherwise a read-only view, so the caller's later changes
        // still show.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // Unlike scopes, the options map is kept as given, not wrapped.
        this.apiOptions = apiOptions == null ? Collections.emptyMap() : apiOptions;
        this.view = view;
        this.flags = flags;
        this.callingPackage = callingPackage;
        this.realm = realm;
        this.clientSettings = clientSettings == null ? ClientSettings.DEFAULT : clientSettings;
        // Unions the base scopes with each API option's scopes into a fresh set; e.g. base {A}
        // plus options holding {B} and {A, C} yields {A, B, C}, since the HashSet drops
        // duplicates.
        Set<Scope> set = new HashSet<Scope>(this.scopes);
        for (ApiOptions apiOption : this.apiOptions.values()) {
            set.addAll(apiOption.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(set);
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final Map<Api<?>, ApiOptions> getApiOptions() {
        return apiOptions;
    }

    public final String getRealm() {
        return realm;
    }

    public final Integer getSessionId() {
        return sessionId;
    }

    public final ClientSettings getClientSettings() {
        return clientSettings;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }
    public String getCallingPackage() {
        return callingPackage;
    }
    public Set<Scope> getAllScopes() {
        return allScopes;
    }

    /**
     * @return An account for requests that require authentication but don't
     *         have one
     */

    public Account resolveAccount() {
        // Falls back to a fixed placeholder account of type com.google when none was supplied.
        if (account != null) {
            return account;
        }
        return new Account("<<default account>>",
                "com.google");
    }
    public Account getAccount() {
        return account;
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public ScopeList<Scope> scopes;
        public String realm;
        public String callingPackage;
        public ClientSettings clientSettings;

        public Builder() {
            clientSettings = ClientSettings.DEFAULT;
        }

        public final Builder setRealm(String realm) {
            this.realm = realm;
            return this;
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection<Scope> collection) {
            // Creates the list lazily, so build passes null scopes when addScopes was never
            // called, which the constructor turns into an empty set.
            if (scopes == null) {
                scopes = new ScopeList<Scope>();
            }
            scopes.addAll(collection);
            return this;
        }

        public Builder setCallingPackage(String callingPackage) {
            this.callingPackage = callingPackage;
            return this;
        }

        public ClientConfig build() {
            // Passes no API options, zero flags and no view, so allScopes equals the builder's
            // scopes.
            return new ClientConfig(account, scopes, null, 0, null, callingPackage, realm, clientSettings, false);
        }
    }
}
