/*
 * An app-wide event bus. post wraps a code and payload in an RxEvent and pushes it into a
 * serialized PublishSubject, and observe returns the payloads that match one code and type.
 * Subscribers get only the events posted after they subscribe.
 */
package app.rxbus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    public volatile static RxBus instance = null;

    public final Subject<Object> subject;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public RxBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // subject's onNext ordering rule.
        subject = PublishSubject.create().toSerialized();
    }

    public void post(int eventCode, Object payload) {
        subject.onNext(new RxEvent(eventCode, payload));
    }

    public <T> Observable<T> observe(final int eventCode, final Class<T> payloadType) {
        return subject
                .ofType(RxEvent.class)
                .filter(new Predicate<RxEvent>() {
                    @Override
                    public boolean test(RxEvent rxEvent) {
                        // A matching code with a payload of another type, or a null payload, is
                        // dropped rather than failing the cast: post(3, "x") is not seen by
                        // observe(3, Integer.class).
                        return rxEvent.getCode() == eventCode && payloadType.isInstance(rxEvent.getPayload());
                    }
                })
                .map(new Function<RxEvent, Object>() {
                    @Override
                    public Object apply(RxEvent rxEvent) {
                        return rxEvent.getPayload();
                    }
                })
                .cast(payloadType);
    }
}
