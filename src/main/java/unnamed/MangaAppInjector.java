package unnamed;

/**
 * What the application asks of its component (MangaApp injects its own fields from AppComponent's
 * providers).
 */
public interface MangaAppInjector {
}
