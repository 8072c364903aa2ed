/*
 * Declares two callbacks: SpeedTimer is driven with byte offsets at start, on each tick and at
 * end, and can be reset, while SpeedListener stores and reports an int speed.
 */
package unnamed;

public interface SpeedTracker {

    interface SpeedTimer {

        void start(long currentOffset);

        void tick(long currentOffset);

        void end(long currentOffset);

        void reset();
    }

    interface SpeedListener {

        /**
         * Set the speed.
         */
        void setSpeed(final int speed);


        /**
         * @return the speed.
         */
        int getSpeed();
    }
}
