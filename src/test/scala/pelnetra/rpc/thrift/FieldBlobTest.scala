/*
 * Exercises per-field blob access on the four structs: reading one or many fields as
 * compact-encoded blobs, and replacing, adding or resetting fields through blobs. Expected values
 * come from fields, which lists product elements as id and value pairs numbered from one, so id
 * minus one indexes that list.
 */
package pelnetra.rpc.thrift

import org.junit.Assert._
import org.junit.Test
import Structs._

class FieldBlobTest {
  @Test def getFieldBlobsGiveEachKnownFieldCompactEncoded(): Unit =
    for (k <- kinds) {
      val expected = fields(k.sample).map { case (id, v) =>
        val blob = k.sample.getFieldBlob(id.toShort).get
        assertEquals((id, wireType(v)), (blob.id.toInt, blob.field.`type`))
        // The blob data is only the value written with the compact protocol, with no field header
        // around it.
        assertArrayEquals(encode(compact)(writeValue(_, v)), blob.data)
        id.toShort -> blob
      }.toMap
      // Id 99 is unknown to every struct, so getFieldBlobs leaves it out of the map.
      assertEquals(expected, k.sample.getFieldBlobs(expected.keys.toSeq :+ 99.toShort))
    }

  @Test def getFieldBlobIsNoneForANullFieldOrAnUnknownId(): Unit = {
    for ((s, id) <- Seq(snapshot.unsetStateMachineState -> 1, snapshot.unsetMembershipState -> 4,
                        install.unsetLeaderId -> 2, install.unsetSnapshot -> 3, join.unsetMemberId -> 1))
      assertEquals(None, as(s).getFieldBlob(id.toShort))
    for (k <- kinds) assertEquals(None, k.sample.getFieldBlob(99))
  }

  @Test def aPassthroughEntryComesBeforeTheKnownField(): Unit = {
    // Id 1 is a known field in every struct, so a passthrough blob under that id must be returned
    // ahead of the real field.
    val entry = Map(1.toShort -> extraBlob)
    for (s <- Seq(snapshot.copy(_passthroughFields = entry), install.copy(_passthroughFields = entry),
                  join.copy(_passthroughFields = entry), vote.copy(_passthroughFields = entry)))
      assertEquals(Some(extraBlob), as(s).getFieldBlob(1))
  }

  @Test def setFieldChangesThatFieldAloneAndKeepsAnUnknownId(): Unit =
    for (k <- kinds) {
      for ((id, _) <- fields(k.sample)) {
        val changed = k.sample.setField(k.other.getFieldBlob(id.toShort).get)
        // For SnapshotST and id 2, only element 1 changes, from 42L to 43L.
        assertEquals(fields(k.sample).updated(id - 1, id -> k.other.productElement(id - 1)), fields(changed))
      }
      val withExtra = as(k.sample.setField(extraBlob))
      assertEquals(Map(9.toShort -> extraBlob), withExtra._passthroughFields)
      assertEquals(fields(k.sample), fields(withExtra))
    }

  @Test def unsetFieldRevertsTheFieldAndDropsItsPassthroughEntry(): Unit =
    for (k <- kinds) {
      for ((id, v) <- fields(k.other))
        assertEquals(fields(k.other).updated(id - 1, id -> defaultOf(v)), fields(k.other.unsetField(id.toShort)))
      // Unsetting id 9 after setting it gives back a value equal to the plain sample.
      assertEquals(k.sample, as(k.sample.setField(extraBlob)).unsetField(9))
    }

  @Test def eachUnsetMethodUnsetsItsOwnField(): Unit = {
    val snap = otherSnapshot
    val ins = kinds(1).other.asInstanceOf[InstallSnapshotST]
    val vt = kinds(3).other.asInstanceOf[RequestVoteResponseST]
    assertEquals(Seq(snap.unsetField(1), snap.unsetField(2), snap.unsetField(3), snap.unsetField(4)),
      Seq(snap.unsetStateMachineState, snap.unsetLastLogEntryIndex, snap.unsetLastLogEntryTerm, snap.unsetMembershipState))
    assertEquals(Seq(ins.unsetField(1), ins.unsetField(2), ins.unsetField(3)), Seq(ins.unsetTerm, ins.unsetLeaderId, ins.unsetSnapshot))
    assertEquals(join.unsetField(1), join.unsetMemberId)
    assertEquals(Seq(vt.unsetField(1), vt.unsetField(2)), Seq(vt.unsetCurrentTerm, vt.unsetGranted))
  }
}
