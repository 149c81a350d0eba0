/*
 * Feeds each struct its known fields plus ids 9 and 10, which no struct declares, and checks the
 * extras survive decoding and re-encoding and that withoutPassthroughFields strips them, nested
 * ones included.
 */
package pelnetra.rpc.thrift

import org.junit.Assert._
import org.junit.Test
import Structs._

class PassthroughTest {
  @Test def unknownFieldsAreKeptAndSentOn(): Unit =
    for (k <- kinds; proto <- Seq(binary, lazyBinary)) {
      val decoded = k.decode(proto, bytes(fields(k.sample) ++ unknown))
      assertEquals(Set(9, 10), decoded._passthroughFields.keySet.map(_.toInt))
      assertNotEquals(k.sample, decoded)
      assertEquals(decoded, k.eager(encode(binary)(decoded.write)))
    }

  @Test def withoutPassthroughFieldsDropsThemNestedToo(): Unit = {
    def decoded[T](k: Kind, fs: Seq[(Int, Any)]): T = k.eager(bytes(fs ++ unknown)).asInstanceOf[T]
    assertEquals(snapshot, SnapshotST.withoutPassthroughFields(decoded(kinds(0), fields(snapshot))))
    assertEquals(join, JoinMemberST.withoutPassthroughFields(decoded(kinds(2), fields(join))))
    assertEquals(vote, RequestVoteResponseST.withoutPassthroughFields(decoded(kinds(3), fields(vote))))
    // The snapshot is written as a nested field list with the unknown ids appended, so the extras
    // sit inside the inner struct.
    val nestedUnknown = Seq(1 -> 0, 2 -> "node-1", 3 -> (fields(snapshot) ++ unknown))
    assertEquals(install, InstallSnapshotST.withoutPassthroughFields(decoded(kinds(1), nestedUnknown)))
  }
}
