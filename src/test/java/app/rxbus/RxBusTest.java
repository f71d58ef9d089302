/*
 * Checks that an RxBus observer keyed by code and class sees only matching payloads.
 */
package app.rxbus;

import io.reactivex.observers.TestObserver;
import org.junit.Test;

public class RxBusTest {
    @Test public void observerGetsOnlyPayloadsOfItsCodeAndType() {
        RxBus bus = new RxBus();
        TestObserver<String> observer = bus.observe(7, String.class).test();
        bus.post(7, "seven");
        bus.post(8, "eight");
        // The right code but an Integer, then a null: neither reaches a String observer.
        bus.post(7, 42);
        bus.post(7, null);
        observer.assertValues("seven");
    }
}
