/*
 * Defines the snapshot record (state machine bytes, last log index and term, membership bytes) and
 * the codec that turns it into Thrift protocol calls and back. Decoding goes through decode, which
 * uses a lazy path for LazyTProtocol that keeps the decoded byte range, and an eager path for any
 * other protocol. Both paths keep unknown field ids as passthrough blobs, which write emits again
 * after the four known fields. Instances never change: setField, unsetField and copy each build a
 * new Immutable. The private read and write helpers in the companion are shared by decoding,
 * write, getFieldBlob and setField, so each field is encoded one way everywhere.
 */
package pelnetra.rpc.thrift

import java.nio.ByteBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Codec for SnapshotST. decode and encode are the entry points, and the field constants below fix
 * the wire ids 1 to 4 that every read and write path matches on.
 */
object SnapshotST extends ThriftStructCodec3[SnapshotST] with Serializable {
  // Returns an empty immutable map.
  private val NoPassthroughFields = immutable$Map[Short, TFieldBlob]()
  /**
   * Struct descriptor passed to writeStructBegin; its name is only metadata and is not checked
   * when reading.
   */
  val Struct = new TStruct("SnapshotST")
  /**
   * Id 1, carried as Thrift binary (TType.STRING) and surfaced as a ByteBuffer; decoding rejects
   * this id with any other wire type.
   */
  val StateMachineStateField = new TField("stateMachineState", TType.STRING, 1)
  /**
   * Manifests record each field's Scala value type for the fieldInfos metadata.
   */
  val StateMachineStateFieldManifest = implicitly[Manifest[ByteBuffer]]
  /**
   * Id 2 is a 64-bit integer; a value sent as I32 under this id is rejected, not widened.
   */
  val LastLogEntryIndexField = new TField("lastLogEntryIndex", TType.I64, 2)
  val LastLogEntryIndexFieldManifest = implicitly[Manifest[Long]]
  /**
   * Id 3 is a 32-bit integer, so a term above Int.MaxValue cannot be carried.
   */
  val LastLogEntryTermField = new TField("lastLogEntryTerm", TType.I32, 3)
  val LastLogEntryTermFieldManifest = implicitly[Manifest[Int]]
  /**
   * Id 4, binary like id 1, read into its own ByteBuffer.
   */
  val MembershipStateField = new TField("membershipState", TType.STRING, 4)
  val MembershipStateFieldManifest = implicitly[Manifest[ByteBuffer]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      StateMachineStateField,
      false,
      true,
      StateMachineStateFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      LastLogEntryIndexField,
      false,
      true,
      LastLogEntryIndexFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      LastLogEntryTermField,
      false,
      true,
      LastLogEntryTermFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      MembershipStateField,
      false,
      true,
      MembershipStateFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    )
  )

  /**
   * No struct-level annotations; an empty map is returned.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: SnapshotST): Unit = {
    // Only the two ByteBuffer fields are checked because the Long and Int fields cannot hold null.
    // write calls this before writing anything, so a null buffer leaves the protocol untouched.
    if (_item.stateMachineState == null) throw new TProtocolException("Required field stateMachineState cannot be null")
    if (_item.membershipState == null) throw new TProtocolException("Required field membershipState cannot be null")
  }

  /**
   * Rebuilds from the four values through the short constructor, so the result has an empty
   * passthrough map and, when original was lazily decoded, also loses its kept raw bytes.
   */
  def withoutPassthroughFields(original: SnapshotST): SnapshotST =
    new Immutable(
      original.stateMachineState,
      original.lastLogEntryIndex,
      original.lastLogEntryTerm,
      original.membershipState
    )

  /**
   * Delegates to the instance, so a LazyImmutable can copy its raw bytes back out instead of
   * re-encoding.
   */
  override def encode(_item: SnapshotST, _oproto: TProtocol) {
    _item.write(_oproto)
  }

  /**
   * Same loop as eagerDecode, but reads values directly and also records the byte offsets of the
   * struct, so the result can be written back verbatim later.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): SnapshotST = {

    // Each field has a value and a _got flag; the flag is what tells a missing Long or Int apart
    // from a sent 0.
    var stateMachineState: ByteBuffer = null
    var _got_stateMachineState = false
    var lastLogEntryIndex: Long = 0L
    var _got_lastLogEntryIndex = false
    var lastLogEntryTerm: Int = 0
    var _got_lastLogEntryTerm = false
    var membershipState: ByteBuffer = null
    var _got_membershipState = false
    // Left null until an unknown id is met, so the common case with no unknown fields allocates no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the kept range covers the whole encoded struct, struct
    // header included.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP ends the struct; nothing after it is read by this call.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        _field.id match {
          case 1 => { // stateMachineState
            _field.`type` match {
              case TType.STRING => {
                stateMachineState = _iprot.readBinary()
                _got_stateMachineState = true
              }
              // A known id with the wrong wire type aborts the decode instead of being skipped or
              // kept as passthrough.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'stateMachineState' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // lastLogEntryIndex
            _field.`type` match {
              case TType.I64 => {
                lastLogEntryIndex = _iprot.readI64()
                _got_lastLogEntryIndex = true
              }
              case _actualType => {
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'lastLogEntryIndex' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // lastLogEntryTerm
            _field.`type` match {
              case TType.I32 => {
                lastLogEntryTerm = _iprot.readI32()
                _got_lastLogEntryTerm = true
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'lastLogEntryTerm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // membershipState
            _field.`type` match {
              case TType.STRING => {
                membershipState = _iprot.readBinary()
                _got_membershipState = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'membershipState' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are tolerated: the field is read into a TFieldBlob so its bytes are
          // consumed and can be written back unchanged.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // A Map builder keeps the last blob when the same unknown id appears twice.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Runs for every field, known or passthrough, to keep the protocol's field framing in
        // step.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required checks run only after readStructEnd, so the whole struct is consumed before a
    // missing field is reported. For example, input with ids 1, 2 and 4 but no 3 fails on the
    // lastLogEntryTerm check.
    if (!_got_stateMachineState) throw new TProtocolException("Required field 'stateMachineState' was not found in serialized data for struct SnapshotST")
    if (!_got_lastLogEntryIndex) throw new TProtocolException("Required field 'lastLogEntryIndex' was not found in serialized data for struct SnapshotST")
    if (!_got_lastLogEntryTerm) throw new TProtocolException("Required field 'lastLogEntryTerm' was not found in serialized data for struct SnapshotST")
    if (!_got_membershipState) throw new TProtocolException("Required field 'membershipState' was not found in serialized data for struct SnapshotST")
    // The end offset is read after readStructEnd, so _start_offset to _iprot.offset spans exactly
    // the bytes consumed for this struct.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the path by the runtime class of the protocol; only a LazyTProtocol yields an instance
   * that keeps raw bytes.
   */
  override def decode(_iprot: TProtocol): SnapshotST =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      // Any other protocol is read field by field into a plain Immutable.
      case i => eagerDecode(i)
    }

  /**
   * Eager counterpart of lazyDecode, with the same type checks, passthrough handling and
   * required-field checks but no offset tracking.
   */
  private[this] def eagerDecode(_iprot: TProtocol): SnapshotST = {
    var stateMachineState: ByteBuffer = null
    var _got_stateMachineState = false
    var lastLogEntryIndex: Long = 0L
    var _got_lastLogEntryIndex = false
    var lastLogEntryTerm: Int = 0
    var _got_lastLogEntryTerm = false
    var membershipState: ByteBuffer = null
    var _got_membershipState = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // stateMachineState
            _field.`type` match {
              case TType.STRING => {
                // Reads through the shared helper, the same one setField uses, so both decode a
                // field the same way.
                stateMachineState = readStateMachineStateValue(_iprot)
                _got_stateMachineState = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'stateMachineState' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // lastLogEntryIndex
            _field.`type` match {
              case TType.I64 => {
                lastLogEntryIndex = readLastLogEntryIndexValue(_iprot)
                _got_lastLogEntryIndex = true
              }
              case _actualType => {
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'lastLogEntryIndex' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // lastLogEntryTerm
            _field.`type` match {
              case TType.I32 => {
                lastLogEntryTerm = readLastLogEntryTermValue(_iprot)
                _got_lastLogEntryTerm = true
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'lastLogEntryTerm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // membershipState
            _field.`type` match {
              case TType.STRING => {
                membershipState = readMembershipStateValue(_iprot)
                _got_membershipState = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'membershipState' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown-id handling matches lazyDecode.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_stateMachineState) throw new TProtocolException("Required field 'stateMachineState' was not found in serialized data for struct SnapshotST")
    if (!_got_lastLogEntryIndex) throw new TProtocolException("Required field 'lastLogEntryIndex' was not found in serialized data for struct SnapshotST")
    if (!_got_lastLogEntryTerm) throw new TProtocolException("Required field 'lastLogEntryTerm' was not found in serialized data for struct SnapshotST")
    if (!_got_membershipState) throw new TProtocolException("Required field 'membershipState' was not found in serialized data for struct SnapshotST")
    // Result is a plain Immutable, so a later write always re-encodes from the field values.
    new Immutable(
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. Null buffers are accepted here and only
   * rejected when the value is written.
   */
  def apply(
    stateMachineState: ByteBuffer,
    lastLogEntryIndex: Long,
    lastLogEntryTerm: Int,
    membershipState: ByteBuffer
  ): SnapshotST = new Immutable(
    stateMachineState,
    lastLogEntryIndex,
    lastLogEntryTerm,
    membershipState
  )

  /**
   * The instance is itself a Product4, so it is returned as is; a pattern match binds _1 to _4 in
   * field order.
   */
  def unapply(_item: SnapshotST): _root_.scala.Option[Product4[ByteBuffer, Long, Int, ByteBuffer]] =
    _root_.scala.Some(_item)

  /**
   * Shared by eagerDecode and setField so that a blob and a stream decode the same.
   */
  @inline private def readStateMachineStateValue(_iprot: TProtocol): ByteBuffer = {
    _iprot.readBinary()
  }

  /**
   * Writes field header, value and field end; the value part alone is reused by getFieldBlob,
   * which wants no header.
   */
  @inline private def writeStateMachineStateField(stateMachineState_item: ByteBuffer, _oprot: TProtocol) {
    _oprot.writeFieldBegin(StateMachineStateField)
    writeStateMachineStateValue(stateMachineState_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStateMachineStateValue(stateMachineState_item: ByteBuffer, _oprot: TProtocol) {
    _oprot.writeBinary(stateMachineState_item)
  }

  @inline private def readLastLogEntryIndexValue(_iprot: TProtocol): Long = {
    _iprot.readI64()
  }

  /**
   * Writes unconditionally: a Long always has a value, so id 2 is always present on the wire.
   */
  @inline private def writeLastLogEntryIndexField(lastLogEntryIndex_item: Long, _oprot: TProtocol) {
    _oprot.writeFieldBegin(LastLogEntryIndexField)
    writeLastLogEntryIndexValue(lastLogEntryIndex_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLastLogEntryIndexValue(lastLogEntryIndex_item: Long, _oprot: TProtocol) {
    _oprot.writeI64(lastLogEntryIndex_item)
  }

  @inline private def readLastLogEntryTermValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Id 3 is likewise written for every instance, even when the term is 0.
   */
  @inline private def writeLastLogEntryTermField(lastLogEntryTerm_item: Int, _oprot: TProtocol) {
    _oprot.writeFieldBegin(LastLogEntryTermField)
    writeLastLogEntryTermValue(lastLogEntryTerm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLastLogEntryTermValue(lastLogEntryTerm_item: Int, _oprot: TProtocol) {
    _oprot.writeI32(lastLogEntryTerm_item)
  }

  @inline private def readMembershipStateValue(_iprot: TProtocol): ByteBuffer = {
    _iprot.readBinary()
  }

  /**
   * Same header, value, end pattern as the other field writers, for id 4.
   */
  @inline private def writeMembershipStateField(membershipState_item: ByteBuffer, _oprot: TProtocol) {
    _oprot.writeFieldBegin(MembershipStateField)
    writeMembershipStateValue(membershipState_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMembershipStateValue(membershipState_item: ByteBuffer, _oprot: TProtocol) {
    _oprot.writeBinary(membershipState_item)
  }

  /**
   * Codec object for the Immutable class; it forwards encode, decode and metadata to SnapshotST,
   * so both companions behave the same.
   */
  object Immutable extends ThriftStructCodec3[SnapshotST] with Serializable {
    override def encode(_item: SnapshotST, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SnapshotST = SnapshotST.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SnapshotST] = SnapshotST.metaData
  }

  /**
   * The default read-only implementation of SnapshotST.  You typically should not need to
   * directly reference this class; instead, use the SnapshotST.apply method to construct
   * new instances.
   */
  class Immutable(
      val stateMachineState: ByteBuffer,
      val lastLogEntryIndex: Long,
      val lastLogEntryTerm: Int,
      val membershipState: ByteBuffer,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SnapshotST {

    /**
     * Four-argument form used by apply and withoutPassthroughFields; it starts with no passthrough
     * fields.
     */
    def this(
      stateMachineState: ByteBuffer,
      lastLogEntryIndex: Long,
      lastLogEntryTerm: Int,
      membershipState: ByteBuffer
    ) = this(
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the backing byte array it was decoded from, so it can be
   * written back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val stateMachineState: ByteBuffer,
      val lastLogEntryIndex: Long,
      val lastLogEntryTerm: Int,
      val membershipState: ByteBuffer,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SnapshotST {

    /**
     * Writing to a LazyTProtocol copies the kept byte range as is, so passthrough fields and
     * original field order come out as decoded, and validate is not run. Any other protocol
     * re-encodes through the trait's write.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        // The length is end minus start; for example offsets 10 and 42 copy 32 bytes starting at
        // index 10 of _buf.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use; the fields are vals, so the value is computed once per instance.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwards every field and the passthrough map to _underlying_SnapshotST. write is not
   * forwarded, so writing a proxy re-encodes from these values even when the underlying instance
   * holds raw bytes.
   */
  trait Proxy extends SnapshotST {
    protected def _underlying_SnapshotST: SnapshotST
    override def stateMachineState: ByteBuffer = _underlying_SnapshotST.stateMachineState
    override def lastLogEntryIndex: Long = _underlying_SnapshotST.lastLogEntryIndex
    override def lastLogEntryTerm: Int = _underlying_SnapshotST.lastLogEntryTerm
    override def membershipState: ByteBuffer = _underlying_SnapshotST.membershipState
    /**
     * Forwarding the passthrough map keeps unknown fields in write, equals and getFieldBlob for a
     * proxy.
     */
    override def _passthroughFields = _underlying_SnapshotST._passthroughFields
  }
}

/**
 * Read-only view of a snapshot record that also acts as a Product4 so Scala runtime equality,
 * hashing and toString work on it. Every method that changes something returns a new Immutable and
 * leaves the receiver unchanged.
 */
trait SnapshotST
  extends ThriftStruct
  with Product4[ByteBuffer, Long, Int, ByteBuffer]
  with java.io.Serializable
{
  import SnapshotST._

  def stateMachineState: ByteBuffer
  def lastLogEntryIndex: Long
  def lastLogEntryTerm: Int
  def membershipState: ByteBuffer

  /**
   * Empty unless a decoder, setField or copy supplied unknown fields.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Tuple accessors follow field id order: _1 is id 1 through _4 is id 4.
   */
  def _1: ByteBuffer = stateMachineState
  def _2: Long = lastLogEntryIndex
  def _3: Int = lastLogEntryTerm
  def _4: ByteBuffer = membershipState

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set (non-null), then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so no buffer or protocol is made when the passthrough map answers or the id is
    // unknown. The 32-byte capacity is only a starting size.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough wins over known fields: a blob stored under id 2 is returned as is, even though
    // lastLogEntryIndex also exists.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null buffer gives None; the two number fields below always give a blob.
            if (stateMachineState ne null) {
              writeStateMachineStateValue(stateMachineState, _oprot)
              _root_.scala.Some(SnapshotST.StateMachineStateField)
            } else {
              _root_.scala.None
            }
          // Id 2 is written without a null check, so it always yields a blob.
          case 2 =>
            writeLastLogEntryIndexValue(lastLogEntryIndex, _oprot)
            _root_.scala.Some(SnapshotST.LastLogEntryIndexField)
          // For example a term of 5 encodes in compact protocol as zigzag 10, a single varint
          // byte, so the blob data is 1 byte long.
          case 3 =>
            writeLastLogEntryTermValue(lastLogEntryTerm, _oprot)
            _root_.scala.Some(SnapshotST.LastLogEntryTermField)
          case 4 =>
            if (membershipState ne null) {
              writeMembershipStateValue(membershipState, _oprot)
              _root_.scala.Some(SnapshotST.MembershipStateField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Copies only the bytes written, not the whole backing array, which can be larger than
          // _buff.length.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          _root_.scala.Some(TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): SnapshotST = {
    // Starts from the current values so only the field named by the blob changes in the result.
    var stateMachineState: ByteBuffer = this.stateMachineState
    var lastLogEntryIndex: Long = this.lastLogEntryIndex
    var lastLogEntryTerm: Int = this.lastLogEntryTerm
    var membershipState: ByteBuffer = this.membershipState
    var _passthroughFields = this._passthroughFields
    // Known ids replace the field's value with the decoded blob and leave the passthrough map
    // alone. A blob whose bytes do not fit the field's type fails in the read helper.
    _blob.id match {
      case 1 => stateMachineState = readStateMachineStateValue(_blob.read)
      case 2 => lastLogEntryIndex = readLastLogEntryIndexValue(_blob.read)
      case 3 => lastLogEntryTerm = readLastLogEntryTermValue(_blob.read)
      case 4 => membershipState = readMembershipStateValue(_blob.read)
      // Unknown ids go into passthrough, replacing any blob already stored under the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value.  In any case the field id
   * is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SnapshotST = {
    // Copies the current values; only the matched id is reset below.
    var stateMachineState: ByteBuffer = this.stateMachineState
    var lastLogEntryIndex: Long = this.lastLogEntryIndex
    var lastLogEntryTerm: Int = this.lastLogEntryTerm
    var membershipState: ByteBuffer = this.membershipState

    _fieldId match {
      // Nulling a buffer field makes the result fail validate, so writing it throws until the
      // field is set again.
      case 1 => stateMachineState = null
      case 2 => lastLogEntryIndex = 0L
      case 3 => lastLogEntryTerm = 0
      case 4 => membershipState = null
      case _ => 
    }
    // The id is always removed from passthrough, so unsetField on an unknown id drops that stored
    // blob and changes nothing else.
    new Immutable(
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets field stateMachineState.
   */
  def unsetStateMachineState: SnapshotST = unsetField(1)

  /**
   * Unsets field lastLogEntryIndex.
   */
  def unsetLastLogEntryIndex: SnapshotST = unsetField(2)

  /**
   * Unsets field lastLogEntryTerm.
   */
  def unsetLastLogEntryTerm: SnapshotST = unsetField(3)

  /**
   * Unsets field membershipState.
   */
  def unsetMembershipState: SnapshotST = unsetField(4)


  /**
   * Re-encodes from the field values in id order 1 to 4, then appends passthrough blobs, then
   * STOP.
   */
  override def write(_oprot: TProtocol) {
    // Runs first, so a null buffer throws before any struct bytes are written.
    SnapshotST.validate(this)
    _oprot.writeStructBegin(Struct)
    if (stateMachineState ne null) writeStateMachineStateField(stateMachineState, _oprot)
    writeLastLogEntryIndexField(lastLogEntryIndex, _oprot)
    writeLastLogEntryTermField(lastLogEntryTerm, _oprot)
    if (membershipState ne null) writeMembershipStateField(membershipState, _oprot)
    // Blobs come out in the map's iteration order, which need not be ascending by id.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // STOP closes the field list; the decoders rely on it to end their loops.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value; the result is always a plain Immutable, so raw
   * bytes kept by a lazily decoded instance are dropped.
   */
  def copy(
    stateMachineState: ByteBuffer = this.stateMachineState,
    lastLogEntryIndex: Long = this.lastLogEntryIndex,
    lastLogEntryTerm: Int = this.lastLogEntryTerm,
    membershipState: ByteBuffer = this.membershipState,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SnapshotST =
    new Immutable(
      stateMachineState,
      lastLogEntryIndex,
      lastLogEntryTerm,
      membershipState,
      _passthroughFields
    )

  /**
   * Any SnapshotST can compare equal to another, whatever its class, so a LazyImmutable and an
   * Immutable with the same content are equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[SnapshotST]

  /**
   * ScalaRunTime._equals compares the four product elements; ByteBuffer equality looks at
   * remaining content, not identity. Passthrough maps must also match.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[SnapshotST]._passthroughFields

  /**
   * Hashes the four product elements only. Passthrough is left out, which still agrees with equals
   * because equal instances have equal fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as SnapshotST followed by the four values in order; passthrough fields are not shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Four elements, matching Product4 and the known fields; passthrough is not counted.
   */
  override def productArity: Int = 4

  /**
   * Zero-based, unlike field ids: element 1 is lastLogEntryIndex, which is field id 2. Any index
   * outside 0 to 3 throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.stateMachineState
    case 1 => this.lastLogEntryIndex
    case 2 => this.lastLogEntryTerm
    case 3 => this.membershipState
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Prefix used by toString through ScalaRunTime._toString.
   */
  override def productPrefix: String = "SnapshotST"

}
