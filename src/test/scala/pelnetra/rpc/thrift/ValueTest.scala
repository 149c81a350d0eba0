/*
 * Checks that the generated structs behave as values: copy, equality with matching hash codes,
 * pattern matching, and Proxy wrappers that delegate to an underlying instance.
 */
package pelnetra.rpc.thrift

import org.junit.Assert._
import org.junit.Test
import Structs._

class ValueTest {
  @Test def copyChangesTheNamedFieldAlone(): Unit = {
    // Fresh buffers from bb compare equal to the sample's buffers, so ByteBuffer fields are
    // compared by content.
    assertEquals(SnapshotST(bb("state"), 42L, 3, bb("other")), snapshot.copy(membershipState = bb("other")))
    assertEquals(InstallSnapshotST(0, "node-9", snapshot), install.copy(leaderId = "node-9"))
    assertEquals(JoinMemberST("node-9"), join.copy(memberId = "node-9"))
    assertEquals(RequestVoteResponseST(7, true), vote.copy(granted = true))
  }

  @Test def equalsComparesTheFieldsAndEqualInstancesHashAlike(): Unit =
    for (k <- kinds) {
      // Decoding lazily from bytes the sample wrote gives a separately built value, so equal hash
      // codes here come from the field values, not from identity.
      val decoded = k.lazily(encode(binary)(k.sample.write))
      assertEquals(k.sample, decoded)
      assertEquals(k.sample.hashCode, decoded.hashCode)
      assertNotEquals(k.sample, k.other)
    }

  @Test def anotherProductWithTheSameValuesIsNotEqual(): Unit = {
    // Tuples holding the same element values count as unequal, so equality also requires the same
    // struct type.
    assertFalse(join == Tuple1("node-2"))
    assertFalse(install == ((0, "node-1", snapshot)))
    assertFalse(snapshot == ((bb("state"), 42L, 3, bb("members"))))
  }

  @Test def unapplyMatchesTheFields(): Unit = {
    snapshot match { case SnapshotST(s, i, t, m) => assertEquals((bb("state"), 42L, 3, bb("members")), (s, i, t, m)) }
    install match { case InstallSnapshotST(t, l, s) => assertEquals((0, "node-1", snapshot), (t, l, s)) }
    join match { case JoinMemberST(m) => assertEquals("node-2", m) }
    vote match { case RequestVoteResponseST(t, g) => assertEquals((7, false), (t, g)) }
  }

  @Test def aProxyReadsWritesAndComparesLikeItsUnderlyingInstance(): Unit = {
    // Each underlying instance carries the id 9 passthrough blob, so the proxy must forward those
    // extra fields too when writing and comparing.
    val snap = snapshot.setField(extraBlob)
    val ins = install.setField(extraBlob)
    val jn = join.setField(extraBlob)
    val vt = vote.setField(extraBlob)
    for ((proxy, under) <- Seq[(Struct, Struct)](
        new SnapshotST.Proxy { def _underlying_SnapshotST = snap } -> snap,
        new InstallSnapshotST.Proxy { def _underlying_InstallSnapshotST = ins } -> ins,
        new JoinMemberST.Proxy { def _underlying_JoinMemberST = jn } -> jn,
        new RequestVoteResponseST.Proxy { def _underlying_RequestVoteResponseST = vt } -> vt)) {
      assertEquals(under, proxy)
      assertArrayEquals(encode(binary)(under.write), encode(binary)(proxy.write))
    }
  }
}
