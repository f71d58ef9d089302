/*
 * Holds one event code and its payload for RxBus; the no-argument constructor leaves code 0 and
 * payload null.
 */
package app.rxbus;

public class RxEvent {

    public int code;
    public Object payload;

    public RxEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return this.code;
    }

    public Object getPayload() {
        return this.payload;
    }

    public RxEvent() {
    }
}
