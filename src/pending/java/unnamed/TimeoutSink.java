package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** タイムアウトを持つバイト・ストリーム・シンク。*/
public interface TimeoutSink extends Closeable, Flushable {

    /**
     * {@code source} から {@code byteCount} バイトを書き込みます.
     *
     * @param source データを取得する元のバッファ。
     * @param byteCount 書き込むバイト数。
     */
    void write(MediaMetadata2 source, long byteCount);

    /**
     * バッファ内のデータをストリームに書き込みます。
     */
    @Override
    void flush();

    /**
     * flush and close are redeclared without throws IOException, so implementations may not throw
     * checked exceptions from them.
     */
    @Override
    void close();

    TimeoutPolicy timeout();
}
