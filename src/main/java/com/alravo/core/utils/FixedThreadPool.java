/*
 * Supplies a fixed-size pool of worker threads for background tasks. FixedThreadPoolFactory is a
 * SingletonHolder whose creator is FixedThreadPoolCreator.INSTANCE, and that creator builds a new
 * FixedThreadPool on each invoke. The constructor sizes the pool from the processor count and
 * builds the executor with NamedThreadFactory, so every worker gets a numbered name and the same
 * daemon and priority settings. Callers submit work through execute, which logs a submission
 * failure instead of throwing it.
 */
package com.alravo.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Logger;
import unnamed.SingletonHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FixedThreadPool {
    public static final FixedThreadPoolFactory factory
        = new FixedThreadPoolFactory();

    /**
     * Function handed to the singleton holder below; each invoke creates a new pool.
     */
    public static final Function0<FixedThreadPool> creator = FixedThreadPoolCreator.INSTANCE;
    
    public static final class FixedThreadPoolFactory extends SingletonHolder<FixedThreadPool> {

        @Override
        public Function0<FixedThreadPool> getCreator() {
            return FixedThreadPool.creator;
        }
    }
    public final ExecutorService executor;

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Counter for thread names; starts at 1 and is shared by every thread this factory
         * creates.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final String namePrefix;

        public NamedThreadFactory(String name) {
            // Threads join the security manager's thread group when one is installed, otherwise
            // the group of the thread that constructs this factory.
            SecurityManager securityManager = System.getSecurityManager();
            this.group = securityManager != null ? securityManager.getThreadGroup() : Thread
                    .currentThread().getThreadGroup();

            this.namePrefix = Intrinsics.stringPlus(name, "-thread-");
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run prefix-thread-1, prefix-thread-2 and so on; a stack size of 0 leaves the
            // JVM default.
            Thread thread = new Thread(
                group, runnable, Intrinsics.stringPlus(namePrefix, threadNumber.getAndIncrement()), 0
            );

            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here: every worker is non-daemon at normal priority, and live workers
            // therefore keep the JVM running.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }

            return thread;
        }
    }


    public FixedThreadPool() {
        // Pool size is twice the processor count plus one, but never below 7. For example, 2
        // processors give 5, raised to 7; 8 processors give 17.
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        corePoolSize = corePoolSize * 2 + 1;
        if(corePoolSize < 7) corePoolSize = 7;
        Logger.info(Intrinsics.stringPlus("Create FixedThreadPool with corePoolSize ", corePoolSize));
        executor = Executors.newFixedThreadPool(corePoolSize, new NamedThreadFactory("P2P-threadpool"));
    }

    public final void execute(Runnable r) {
        // A rejected submission, such as one made after the executor has shut down, is printed and
        // dropped rather than thrown.
        try {
            executor.execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
