package unnamed;

/**
 * Empty abstract base that lets subclasses implement su8 without adding members.
 */
public abstract class AbstractSource implements su8 {}
