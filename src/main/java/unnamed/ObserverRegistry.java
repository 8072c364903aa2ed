/*
 * Extends java.util.Observable so it keeps its own list of registered observers alongside the base
 * class's private set, and marks itself changed on every notify. The add, delete and clear
 * overrides update the base class first and then the list, under the same monitor, so the two stay
 * in step. Each method times itself and prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable {

    /**
     * Keeps insertion order and holds each observer at most once, matching the base class, which
     * also ignores duplicates.
     */
    private final List<Observer> observerList = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer o) {
        long __t = System.currentTimeMillis();
        super.addObserver(o);
        if (o == null) {
            long __e = System.currentTimeMillis() - __t;
            if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Stops a repeat registration of the same observer from adding a second entry.
        if (!observerList.contains(o)) {
            observerList.add(o);
        }
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        long __t = System.currentTimeMillis();
        super.deleteObserver(o);
        observerList.remove(o);
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public synchronized void deleteObservers() {
        long __t = System.currentTimeMillis();
        super.deleteObservers();
        observerList.clear();
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to it also change
     * this registry's list.
     */
    public List<Observer> getObserverList() {
        long __t = System.currentTimeMillis();
        List<Observer> __ret = observerList;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return __ret;
    }

    @Override
    public void notifyObservers(Object arg) {
        long __t = System.currentTimeMillis();
        // Observable.notifyObservers does nothing unless the changed flag is set, so setting it
        // here makes every call reach all observers. The base class clears the flag again after
        // notifying.
        setChanged();
        super.notifyObservers(arg);
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083206L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
