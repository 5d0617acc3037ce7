/*
 * Keeps one lazily created, process-wide executor with a single worker thread, so tasks passed to
 * diskIO() run one at a time, in the order submitted, away from the main thread.
 */
package garvidor.companyapp.training.Base_Partion.dictionary;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The dictionary's background thread for its database reads.
 */
public class AppExecutors {
    private static AppExecutors instance;
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) instance = new AppExecutors();
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
