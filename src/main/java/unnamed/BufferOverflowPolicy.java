/*
 * Three choices for a full send buffer; the enum itself carries no behaviour.
 */
package unnamed;

/*
 * 送信時のバッファがいっぱいになった場合の動作を指定するためのオプション。
 */
public enum BufferOverflowPolicy {
    ERROR,
    DROP_OLDEST,
    DROP_LATEST,
}
