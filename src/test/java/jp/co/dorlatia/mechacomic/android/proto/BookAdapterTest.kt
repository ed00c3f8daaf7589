/*
 * Round-trips a Book through its generated ADAPTER, then appends the bytes of a field Book does
 * not declare. It checks that these bytes come back as unknownFields, that the known fields are
 * unchanged, and that re-encoding writes them out again.
 */
package jp.co.dorlatia.mechacomic.android.proto

import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

class BookAdapterTest {
  @Test
  fun bookRoundTripsThroughItsAdapterAndKeepsUnknownFields() {
    val book = Book(
      id = 42,
      name = "Book",
      authors = listOf(Author(1, "First"), Author(2, "Second")),
      label = Label(id = 3, name = "Label"),
      tags = listOf(Tag(5, "Tag")),
    )
    val bytes = Book.ADAPTER.encode(book)
    // encodedSize must agree with the number of bytes encode actually writes.
    assertEquals(Book.ADAPTER.encodedSize(book), bytes.size)
    assertEquals(book, Book.ADAPTER.decode(bytes))

    // Tag 99 is not a Book field: varint key 0x98 0x06, value 7.
    val unknown = "980607".decodeHex()
    val decoded = Book.ADAPTER.decode(Buffer().write(bytes).write(unknown))
    assertEquals(unknown, decoded.unknownFields)
    assertEquals(book.authors, decoded.authors)
    // The re-encoded book carries the unknown bytes along, so it grows by exactly their length.
    assertEquals(bytes.size + 3, Book.ADAPTER.encode(decoded).size)
  }
}
