package com.zenbevio.av;

/**
 * This class is used to exit.
 */
final class ExitRunnable implements Runnable
{
    public void run()
    {
        // Ends the whole process with status zero; nothing after it runs.
        System.exit(0);
    }
}
