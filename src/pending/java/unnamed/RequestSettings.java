/*
 * Builds four shared option keys in its static initializer and writes a timeout option into a
 * request's option map.
 */
package unnamed;

public abstract class RequestSettings {

    public static final la3 trueFlag;
    public static final la3 falseFlag;
    public static final la3 encoderPair;
    public static final la3 jsonFormat;

    public static final void putTimeoutOption(iq4 request, boolean newOption) {
        int timeoutMillis = (newOption) ? 200 : 0;
        la3 key = pq4.a;

        // true gives s42(200); false gives 0 and therefore h4a.a.
        Object finalOption = (timeoutMillis > 0) ? new s42(timeoutMillis) : h4a.a;
        Object currentOptions = request.p;

        ka3 mutableOptions;

        if (currentOptions instanceof ka3) {
            mutableOptions = (ka3) currentOptions;
        } else if (currentOptions instanceof ma3) {
            ma3 immutableOptions = (ma3) currentOptions;
            mutableOptions = new ka3(immutableOptions);
            request.p = mutableOptions;
        } else {
            xda.c();
            return;
        }

        la3 targetKey = pq4.a;
        mutableOptions.a.put(targetKey, finalOption);
    }

    static {
        x13 emptyValue = x13.a;
        jsonFormat = new la3(emptyValue);
        int bufferSize = 4096;
        // c15.j is called with the size before each of the two wq2 buffers of 4096 is created.
        c15.j(bufferSize);
        wq2 firstBuffer = new wq2(bufferSize);
        c15.j(bufferSize);
        wq2 secondBuffer = new wq2(bufferSize);
        c89 bufferPair = new c89(firstBuffer, secondBuffer);
        encoderPair = new la3(bufferPair);
        Boolean falseValue = Boolean.FALSE;
        falseFlag = new la3(falseValue);
        Boolean trueValue = Boolean.TRUE;
        trueFlag = new la3(trueValue);
    }
}
