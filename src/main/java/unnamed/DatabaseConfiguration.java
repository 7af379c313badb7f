package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Options used to open and migrate a database; every field except queryCallback is fixed at
 * construction.
 */
public class DatabaseConfiguration {
    /**
     * The factory to use to access the database.
     */
    public final SqliteOpenHelper.Factory sqliteOpenHelperFactory;

    /**
     * The context to use while connecting to the database.
     */
    public final Context context;

    /**
     * The database name.
     */
    public final String name;

    /**
     * Collection of available migrations.
     */
    public final AppDatabase.MigrationContainer migrationContainer;

    /**
     * The collection of callbacks for the database.
     */
    public final List<AppDatabase.Callback> callbacks;

    /**
     * Whether queries may run on the main thread.
     */
    public final boolean allowMainThreadQueries;

    /**
     * The journal mode for this database.
     */
    public final AppDatabase.JournalMode journalMode;

    /**
     * The Executor used to run database queries.
     */
    public final Executor queryExecutor;

    /**
     * The Executor used to run database transactions.
     */
    public final Executor transactionExecutor;

    /**
     * The intent for multi-instance invalidation.
     */
    public final Intent multiInstanceInvalidationIntent;

    /**
     * Whether destructive migration is allowed when downgrading.
     */
    public final boolean allowDestructiveMigrationOnDowngrade;

    /**
     * True if a multi-instance invalidation intent was given.
     */
    public final boolean enableMultiInstanceInvalidation;

    /**
     * Versions from which a migration is not required.
     */
    public final Set<Integer> migrationNotRequiredFrom;

    /**
     * The asset path of a database file to copy from.
     */
    public final String copyFromAssetPath;

    /**
     * The copy from file.
     */
    public final File copyFromFile;

    /**
     * The callable to copy from.
     */
    public final Callable<InputStream> copyFromInputStream;

    /**
     * Whether migration is required or not.
     */
    public final boolean requireMigration;

    /**
     * The type converters for this database.
     */
    public final List<Object> typeConverters;

    /**
     * The auto migrations for the database.
     */
    public final List<AutoMigration> autoMigrations;

    /**
     * The query callback; not set by the constructor.
     */
    public AppDatabase.QueryCallback queryCallback;

    /**
     * The callback parameter is not stored, so queryCallback stays null until set directly.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(
            Context context,
            String name,
            SqliteOpenHelper.Factory sqliteOpenHelperFactory,
            AppDatabase.MigrationContainer migrationContainer,
            List<AppDatabase.Callback> callbacks,
            boolean allowMainThreadQueries,
            AppDatabase.JournalMode journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            Intent multiInstanceInvalidationServiceIntent,
            boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable<InputStream> copyFromInputStream,
            AppDatabase.QueryCallback callback,
            List<Object> typeConverters,
            List<AutoMigration> autoMigrationSpecs) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationIntent = multiInstanceInvalidationServiceIntent;
        // Multi-instance invalidation is on exactly when an intent is given; there is no separate
        // flag.
        this.enableMultiInstanceInvalidation =
                multiInstanceInvalidationServiceIntent != null;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.requireMigration = requireMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        // Null converter and auto-migration lists become empty lists, so readers never see null
        // for these two. The other collections may still be null.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrations =
                autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
    }

    /**
     * Returns whether a migration is needed from the given <var>start</var> version to
     * the given <var>end</var> version.
     *
     * <p>A downgrade never needs one when destructive migration on downgrade is allowed.
     * Otherwise one is needed if migrations are required and <var>start</var> is not
     * in {@link #migrationNotRequiredFrom}.
     *
     * @param start The old version prior to running a migration.
     * @param end   The new version after running a migration.
     * @return Whether a migration between the given versions is needed.
     */
    public boolean isMigrationAllowed(int start, int end) {
        // This check comes first, so an allowed destructive downgrade needs no migration even when
        // requireMigration is set. For example, start 3 and end 2 return false.
        if (start > end && allowDestructiveMigrationOnDowngrade) {
            // A downgrade that may be done destructively.
            return false;
        }
        // A null set exempts no version; with {1}, start 1 needs no migration but start 2 does.
        return requireMigration
                && (migrationNotRequiredFrom == null
                || !migrationNotRequiredFrom.contains(start));
    }
}
