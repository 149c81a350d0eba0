/*
 * Defines a Thrift struct with three required fields (term as i32 id 1, leaderId as string id 2,
 * snapshot as nested SnapshotST struct id 3), plus the codec object that reads and writes it.
 * Decoding picks a lazy reader when the protocol is a LazyTProtocol and an eager one otherwise.
 * Both loop over field headers until STOP, keep unknown field ids as raw passthrough blobs, reject
 * missing required fields, and build an immutable instance. Writing validates first, then emits
 * the known fields, then the passthrough blobs, then STOP. The trait also supports per-field blob
 * get, set and unset, each returning a new Immutable.
 */
package pelnetra.rpc.thrift

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import java.util.Arrays
import scala.collection.mutable.Builder
import scala.collection.immutable.{Map => ImmutableMap}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Field ids declared here must stay in step with the id matches in both decoders, getFieldBlob,
 * setField, unsetField and productElement.
 */
object InstallSnapshotST extends ThriftStructCodec3[InstallSnapshotST] {
  /**
   * Shared by both decoders when no unknown field was seen, so a map builder is only allocated
   * once an unknown id actually appears.
   */
  private val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("InstallSnapshotST")
  val TermField = new TField("term", TType.I32, 1)
  val TermFieldManifest = implicitly[Manifest[Int]]
  val LeaderIdField = new TField("leaderId", TType.STRING, 2)
  val LeaderIdFieldManifest = implicitly[Manifest[String]]
  val SnapshotField = new TField("snapshot", TType.STRUCT, 3)
  val SnapshotFieldManifest = implicitly[Manifest[SnapshotST]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      TermField,
      false,
      true,
      TermFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      LeaderIdField,
      false,
      true,
      LeaderIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      SnapshotField,
      false,
      true,
      SnapshotFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String]
    )
  )

  /**
   * Empty map, because this struct carries no annotations.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: InstallSnapshotST): _root_.scala.Unit = {
    // Only the two reference fields are checked, since term is an Int and cannot be null. write
    // calls this before writeStructBegin, so a null field throws before any byte is emitted.
    if (_item.leaderId == null) throw new TProtocolException("Required field leaderId cannot be null")
    if (_item.snapshot == null) throw new TProtocolException("Required field snapshot cannot be null")
  }

  /**
   * Always returns a plain Immutable, even from a lazily decoded instance, which forces leaderId
   * to be decoded. The nested snapshot is stripped of its own unknown fields as well.
   */
  def withoutPassthroughFields(original: InstallSnapshotST): InstallSnapshotST =
    new Immutable(
      term = original.term,
      leaderId = original.leaderId,
      snapshot = SnapshotST.withoutPassthroughFields(original.snapshot)
    )

  /**
   * Goes through the instance's write, so validation and the lazy raw-copy path both apply.
   */
  override def encode(_item: InstallSnapshotST, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads term and snapshot at once but records only the byte offset of leaderId, leaving string
   * decoding to LazyImmutable. The start and end offsets let the result later re-emit its exact
   * source bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): InstallSnapshotST = {

    var term: Int = 0
    var termSet: Boolean = false
    var _got_leaderId = false
    // -1 marks "not seen". The required check below throws if leaderId is absent, so an instance
    // built here always gets a real offset.
    var leaderIdOffset: Int = -1
    var snapshot: SnapshotST = null
    var _got_snapshot = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the recorded byte range covers the whole struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.I32 =>
                term = _iprot.readI32()
                termSet = true
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'term' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                // Advances past the string and returns where it starts, without building a String.
                leaderIdOffset = _iprot.offsetSkipString
                _got_leaderId = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'leaderId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRUCT =>
                // Passes the same lazy protocol down, so SnapshotST.decode can take its own lazy
                // path.
                snapshot = SnapshotST.decode(_iprot)
                _got_snapshot = true
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'snapshot' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any other id, including future fields, is kept as a raw blob so that a later write can
          // send it on unchanged instead of dropping it.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Runs after every field, known or unknown, to keep the protocol's field framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is read, in id order. A payload holding only field 3
    // fails on 'term' first.
    if (!termSet) throw new TProtocolException("Required field 'term' was not found in serialized data for struct InstallSnapshotST")
    if (!_got_leaderId) throw new TProtocolException("Required field 'leaderId' was not found in serialized data for struct InstallSnapshotST")
    if (!_got_snapshot) throw new TProtocolException("Required field 'snapshot' was not found in serialized data for struct InstallSnapshotST")
    // The end offset is read after readStructEnd, so the raw range includes the STOP byte.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      term,
      leaderIdOffset,
      snapshot,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the protocol's runtime type. Callers get the same trait either way.
   */
  override def decode(_iprot: TProtocol): InstallSnapshotST =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop and checks as lazyDecode, but leaderId is materialized as a String at once.
   */
  private[this] def eagerDecode(_iprot: TProtocol): InstallSnapshotST = {
    var term: Int = 0
    var _got_term = false
    var leaderId: String = null
    var _got_leaderId = false
    var snapshot: SnapshotST = null
    var _got_snapshot = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.I32 =>
                term = readTermValue(_iprot)
                // A separate flag is needed because 0 is both the Int default and a valid wire
                // value. A term of 0 still counts as present.
                _got_term = true
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'term' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                leaderId = readLeaderIdValue(_iprot)
                _got_leaderId = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'leaderId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRUCT =>
                snapshot = readSnapshotValue(_iprot)
                _got_snapshot = true
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'snapshot' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_term) throw new TProtocolException("Required field 'term' was not found in serialized data for struct InstallSnapshotST")
    if (!_got_leaderId) throw new TProtocolException("Required field 'leaderId' was not found in serialized data for struct InstallSnapshotST")
    if (!_got_snapshot) throw new TProtocolException("Required field 'snapshot' was not found in serialized data for struct InstallSnapshotST")
    // Includes any passthrough blobs so that re-encoding keeps the unknown fields.
    new Immutable(
      term,
      leaderId,
      snapshot,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Creates an instance with no passthrough fields. Null arguments are not rejected here, only
   * later when write calls validate.
   */
  def apply(
    term: Int,
    leaderId: String,
    snapshot: SnapshotST
  ): InstallSnapshotST =
    new Immutable(
      term,
      leaderId,
      snapshot
    )

  /**
   * Always returns Some of the item itself, since the trait already is a Product3 of the three
   * fields.
   */
  def unapply(_item: InstallSnapshotST): _root_.scala.Option[_root_.scala.Product3[Int, String, SnapshotST]] = _root_.scala.Some(_item)

  @inline private def readTermValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Wraps a value in a field header and footer. write uses these for leaderId and snapshot but
   * writes term's header inline.
   */
  @inline private def writeTermField(term_item: Int, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(TermField)
    writeTermValue(term_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTermValue(term_item: Int, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI32(term_item)
  }

  /**
   * Used by eagerDecode and setField. Lazy decoding instead goes through offsetSkipString.
   */
  @inline private def readLeaderIdValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeLeaderIdField(leaderId_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LeaderIdField)
    writeLeaderIdValue(leaderId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLeaderIdValue(leaderId_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(leaderId_item)
  }

  @inline private def readSnapshotValue(_iprot: TProtocol): SnapshotST = {
    SnapshotST.decode(_iprot)
  }

  /**
   * Writes the nested struct through its own write, which runs SnapshotST's own checks.
   */
  @inline private def writeSnapshotField(snapshot_item: SnapshotST, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SnapshotField)
    writeSnapshotValue(snapshot_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSnapshotValue(snapshot_item: SnapshotST, _oprot: TProtocol): _root_.scala.Unit = {
    snapshot_item.write(_oprot)
  }

  /**
   * Codec view of Immutable that forwards everything to the companion, so both codecs produce
   * identical bytes.
   */
  object Immutable extends ThriftStructCodec3[InstallSnapshotST] {
    override def encode(_item: InstallSnapshotST, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): InstallSnapshotST = InstallSnapshotST.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[InstallSnapshotST] = InstallSnapshotST.metaData
  }

  /**
   * The default read-only implementation of InstallSnapshotST.  You typically should not need to
   * directly reference this class; instead, use the InstallSnapshotST.apply method to construct
   * new instances.
   */
  class Immutable(
      val term: Int,
      val leaderId: String,
      val snapshot: SnapshotST,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends InstallSnapshotST {

    /**
     * Convenience constructor used by apply, with no passthrough fields.
     */
    def this(
      term: Int,
      leaderId: String,
      snapshot: SnapshotST
    ) = this(
      term,
      leaderId,
      snapshot,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val term: Int,
      leaderIdOffset: Int,
      val snapshot: SnapshotST,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends InstallSnapshotST {

    /**
     * Raw copy applies only to a lazy protocol. For example, start 10 and end 58 copy 48 bytes
     * verbatim, passthrough fields included. Any other protocol re-serializes field by field
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the retained buffer on first access and cached afterwards. The buffer stays
     * referenced for this instance's lifetime.
     */
    lazy val leaderId: String =
      if (leaderIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, leaderIdOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     * Instances of this class are only built from serialized data.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the InstallSnapshotST trait with additional state or
   * behavior and implement the read-only methods from InstallSnapshotST using an underlying
   * instance.
   */
  trait Proxy extends InstallSnapshotST {
    /**
     * Subclasses supply the wrapped instance. The four accessors forward to it, so the trait's
     * write, equals and field-blob methods operate on the wrapped values.
     */
    protected def _underlying_InstallSnapshotST: InstallSnapshotST
    override def term: Int = _underlying_InstallSnapshotST.term
    override def leaderId: String = _underlying_InstallSnapshotST.leaderId
    override def snapshot: SnapshotST = _underlying_InstallSnapshotST.snapshot
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_InstallSnapshotST._passthroughFields
  }
}

/**
 * Product3 lets equals, hashCode and toString use ScalaRunTime's generic element-wise versions.
 */
trait InstallSnapshotST
  extends ThriftStruct
  with _root_.scala.Product3[Int, String, SnapshotST]
  with java.io.Serializable
{
  import InstallSnapshotST._

  def term: Int
  def leaderId: String
  def snapshot: SnapshotST

  /**
   * Empty unless an implementation was built with unknown fields.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = Map.empty

  /**
   * Feed Product3, so pattern matching via unapply yields (term, leaderId, snapshot).
   */
  def _1 = term
  def _2 = leaderId
  def _3 = snapshot

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so nothing is allocated when the id is found in the passthrough map or is unknown. The
    // buffer starts at 32 bytes and grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry takes precedence over a known field with the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            writeTermValue(term, _oprot)
            _root_.scala.Some(InstallSnapshotST.TermField)
          case 2 =>
            // A null field yields None instead of a blob, and the same holds for snapshot below.
            if (leaderId ne null) {
              writeLeaderIdValue(leaderId, _oprot)
              _root_.scala.Some(InstallSnapshotST.LeaderIdField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (snapshot ne null) {
              writeSnapshotValue(snapshot, _oprot)
              _root_.scala.Some(InstallSnapshotST.SnapshotField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The backing array may be larger than what was written, so only the first length bytes
          // are copied. For instance, term 5 becomes a single compact varint byte.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): InstallSnapshotST = {
    // Starts from the current values and replaces only the one named by the blob. The receiver is
    // left unchanged and a new Immutable is returned.
    var term: Int = this.term
    var leaderId: String = this.leaderId
    var snapshot: SnapshotST = this.snapshot
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // Decodes the blob's stored bytes with the same read helpers the eager decoder uses.
        term = readTermValue(_blob.read)
      case 2 =>
        leaderId = readLeaderIdValue(_blob.read)
      case 3 =>
        snapshot = readSnapshotValue(_blob.read)
      // Unknown ids are added to the passthrough map, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      term,
      leaderId,
      snapshot,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; the field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): InstallSnapshotST = {
    // Resets the chosen field to its default (0 or null) and always drops that id from the
    // passthrough map. Unsetting leaderId or snapshot makes a later write throw in validate.
    var term: Int = this.term
    var leaderId: String = this.leaderId
    var snapshot: SnapshotST = this.snapshot

    _fieldId match {
      case 1 =>
        term = 0
      case 2 =>
        leaderId = null
      case 3 =>
        snapshot = null
      // For an unknown id no field changes; only the passthrough removal below has any effect.
      case _ =>
    }
    new Immutable(
      term,
      leaderId,
      snapshot,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the term field to its default value.
   */
  def unsetTerm: InstallSnapshotST = unsetField(1)

  /**
   * Result has null leaderId, so write rejects it until a value is set again.
   */
  def unsetLeaderId: InstallSnapshotST = unsetField(2)

  def unsetSnapshot: InstallSnapshotST = unsetField(3)


  /**
   * Emits in fixed order: term, leaderId, snapshot, passthrough blobs, then STOP. This holds for
   * every implementation except the lazy raw-copy path.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    InstallSnapshotST.validate(this)
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(TermField)
    writeTermValue(term, _oprot)
    _oprot.writeFieldEnd()
    if (leaderId ne null) {
      writeLeaderIdField(leaderId, _oprot)
    }
    if (snapshot ne null) {
      writeSnapshotField(snapshot, _oprot)
    }
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and stored bytes, so unknown fields reappear exactly
      // as they were received.
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each omitted argument keeps the current value, including the passthrough map. The result is
   * always an Immutable.
   */
  def copy(
    term: Int = this.term,
    leaderId: String = this.leaderId,
    snapshot: SnapshotST = this.snapshot,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): InstallSnapshotST =
    new Immutable(
      term,
      leaderId,
      snapshot,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[InstallSnapshotST]

  /**
   * Compares the three product elements and then the passthrough maps. An Immutable and a
   * LazyImmutable with the same values are therefore equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[InstallSnapshotST]._passthroughFields

  /**
   * Hashes only the three product elements, leaving out passthrough fields. Objects that are equal
   * therefore still hash alike.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indices 0 to 2 follow declaration order. Any other index throws, with the index as the
   * message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.term
    case 1 => this.leaderId
    case 2 => this.snapshot
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Prefix used by the generic toString, for example InstallSnapshotST(5,a,...).
   */
  override def productPrefix: String = "InstallSnapshotST"
}
