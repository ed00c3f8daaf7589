package unnamed

/** How the bookshelf lays out its books. */
enum class BooksLayout {
    GRID,
    LIST,
}
