/*
 * Background loop that sleeps for interval milliseconds and then posts an empty message to the
 * fragment's progressHandler. It stops once that handler has become null.
 */
package sr.daiv.phonetics.fragment;

class ProgressTimerThread extends Thread {
    final VedioFragment fragment;
    int interval;
    boolean running;

    public ProgressTimerThread(VedioFragment fragment, int interval) {
        this.fragment = fragment;
        this.interval = interval;
        running = true;
    }

    @Override
    public void run() {
        while (running) {
            try {
                sleep(interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (fragment.progressHandler != null) {
                fragment.progressHandler.sendEmptyMessage(0);
            } else {
                running = false;
            }
        }
    }
}
