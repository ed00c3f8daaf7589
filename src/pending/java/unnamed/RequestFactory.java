/*
 * One method that builds a RequestResult from a target, a string and two SimpleTypes.
 */
package unnamed;

public interface RequestFactory {
    RequestResult buildRequest(RequestTarget func, String str, SimpleType simpleType, SimpleType simpleType2);
}
