/*
 * Defines a Thrift struct holding an Int term (field 1) and a Boolean flag (field 2), together
 * with its companion codec. The companion's decode picks a lazy path for a LazyTProtocol and an
 * eager path for any other protocol. Both paths require both fields and keep field ids they don't
 * know as passthrough blobs, which write emits after the known fields. The lazy result also
 * remembers the byte span it was read from, so it can copy those bytes back out unchanged.
 * setField, unsetField and copy never change an instance; each returns a new Immutable.
 */
package pelnetra.rpc.thrift

import com.twitter.scrooge.{
  TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * The companion object acts as the codec. The descriptors below fix field 1 as I32 and field 2 as
 * BOOL, and both decode paths reject a known id that arrives with any other wire type.
 */
object RequestVoteResponseST extends ThriftStructCodec3[RequestVoteResponseST] with Serializable {
  /**
   * This one shared empty map is handed out whenever decoding meets no unknown ids, so no builder
   * has to be created in the common case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("RequestVoteResponseST")
  val CurrentTermField = new TField("currentTerm", TType.I32, 1)
  val CurrentTermFieldManifest = implicitly[Manifest[Int]]
  val GrantedField = new TField("granted", TType.BOOL, 2)
  val GrantedFieldManifest = implicitly[Manifest[Boolean]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      CurrentTermField,
      false,
      true,
      CurrentTermFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      GrantedField,
      false,
      true,
      GrantedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  /**
   * The struct has no annotations, so this is always the empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Validation hook called before writing; this struct has nothing to check.
   */
  def validate(_item: RequestVoteResponseST): Unit = {
  }

  /**
   * The two known values are copied into the two-argument Immutable constructor, which supplies an
   * empty passthrough map, so every unknown field is dropped.
   */
  def withoutPassthroughFields(original: RequestVoteResponseST): RequestVoteResponseST =
    new Immutable(
      currentTerm =
        original.currentTerm,
      granted =
        original.granted
    )

  /**
   * Encoding goes through the instance's own write, which lets a LazyImmutable take its raw-copy
   * path.
   */
  override def encode(_item: RequestVoteResponseST, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Uses the same field loop as eagerDecode, but also notes the protocol offset before
   * readStructBegin and after readStructEnd. That pair bounds the struct's bytes inside
   * _iprot.buffer; for example, a start of 10 and an end of 17 later becomes writeRaw of 7 bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequestVoteResponseST = {

    var currentTerm: Int = 0
    // The Set flags tell a field that was sent as 0 or false apart from one that was never sent,
    // which the default values alone cannot do.
    var currentTermSet: Boolean = false
    var granted: Boolean = false
    var grantedSet: Boolean = false
    // The builder stays null until the first unknown id shows up.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* currentTerm */
            _field.`type` match {
              case TType.I32 => {
                currentTerm = readCurrentTermValue(_iprot)
                currentTermSet = true
              }
              // A known id with the wrong wire type, such as field 1 sent as BOOL, throws instead
              // of being skipped.
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'currentTerm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* granted */
            _field.`type` match {
              case TType.BOOL => {
                granted = readGrantedValue(_iprot)
                grantedSet = true
              }
              case _actualType => {
                val _expectedType = TType.BOOL
                throw new TProtocolException(
                  "Received wrong type for field 'granted' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // TFieldBlob.read consumes the unknown value, so the stream stays aligned for the next
          // field header. If an id repeats, the later blob replaces the earlier one in the map.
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

    // Both fields are required. A missing one raises only after the whole struct, STOP marker
    // included, has been consumed.
    if (!currentTermSet) {
      throw new TProtocolException("Required field 'currentTerm' was not found in serialized data for struct RequestVoteResponseST")
    }
    if (!grantedSet) {
      throw new TProtocolException("Required field 'granted' was not found in serialized data for struct RequestVoteResponseST")
    }
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      currentTerm,
      granted,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The decode path is chosen from the runtime protocol type, so callers never pick lazy or eager
   * decoding themselves.
   */
  override def decode(_iprot: TProtocol): RequestVoteResponseST =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Unlike lazyDecode, this path records no offsets and builds a plain Immutable.
   */
  private[this] def eagerDecode(_iprot: TProtocol): RequestVoteResponseST = {
    var currentTerm: Int = 0
    var currentTermSet: Boolean = false
    var granted: Boolean = false
    var grantedSet: Boolean = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* currentTerm */
            _field.`type` match {
              case TType.I32 => {
                currentTerm = readCurrentTermValue(_iprot)
                currentTermSet = true
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'currentTerm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* granted */
            _field.`type` match {
              case TType.BOOL => {
                granted = readGrantedValue(_iprot)
                grantedSet = true
              }
              case _actualType => {
                val _expectedType = TType.BOOL
                throw new TProtocolException(
                  "Received wrong type for field 'granted' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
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

    if (!currentTermSet) {
      throw new TProtocolException("Required field 'currentTerm' was not found in serialized data for struct RequestVoteResponseST")
    }
    if (!grantedSet) {
      throw new TProtocolException("Required field 'granted' was not found in serialized data for struct RequestVoteResponseST")
    }
    new Immutable(
      currentTerm,
      granted,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    currentTerm: Int,
    granted: Boolean
  ): RequestVoteResponseST =
    // The two-argument constructor leaves the passthrough map empty.
    new Immutable(
      currentTerm,
      granted
    )

  /**
   * The item itself already is a Product2, so pattern matching yields (currentTerm, granted) with
   * no extra allocation.
   */
  def unapply(_item: RequestVoteResponseST): _root_.scala.Option[Product2[Int, Boolean]] = _root_.scala.Some(_item)


  @inline private def readCurrentTermValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Wraps the bare value in a field header and footer. getFieldBlob and write both call the
   * value-only helper directly.
   */
  @inline private def writeCurrentTermField(currentTerm_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(CurrentTermField)
    writeCurrentTermValue(currentTerm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes only the payload, with no field header; getFieldBlob relies on this to capture just the
   * value bytes.
   */
  @inline private def writeCurrentTermValue(currentTerm_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(currentTerm_item)
  }


  @inline private def readGrantedValue(_iprot: TProtocol): Boolean = {
    _iprot.readBool()
  }

  @inline private def writeGrantedField(granted_item: Boolean, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(GrantedField)
    writeGrantedValue(granted_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeGrantedValue(granted_item: Boolean, _oprot: TProtocol): Unit = {
    _oprot.writeBool(granted_item)
  }


  /**
   * This codec forwards decoding to the companion, so what it decodes may be a LazyImmutable
   * rather than an Immutable.
   */
  object Immutable extends ThriftStructCodec3[RequestVoteResponseST] with Serializable {
    override def encode(_item: RequestVoteResponseST, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequestVoteResponseST = RequestVoteResponseST.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequestVoteResponseST] = RequestVoteResponseST.metaData
  }

  /**
   * The default read-only implementation of RequestVoteResponseST.  You typically should not need to
   * directly reference this class; instead, use the RequestVoteResponseST.apply method to construct
   * new instances.
   */
  class Immutable(
    val currentTerm: Int,
    val granted: Boolean,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends RequestVoteResponseST {
    /**
     * Builds an instance with an empty passthrough map; apply and withoutPassthroughFields go
     * through this constructor.
     */
    def this(
      currentTerm: Int,
      granted: Boolean
    ) = this(
      currentTerm,
      granted,
      immutable$Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * Another read-only implementation that keeps the backing byte array it was decoded from,
   * so it can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val currentTerm: Int,
      val granted: Boolean,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends RequestVoteResponseST {

    /**
     * Only a LazyTProtocol gets the original bytes copied verbatim, passthrough fields included.
     * Any other protocol re-encodes field by field through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The fields are vals, so the hash cannot change and is worked out once on first use.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the RequestVoteResponseST trait with additional state or
   * behavior and implement the read-only methods from RequestVoteResponseST using an underlying
   * instance.
   */
  trait Proxy extends RequestVoteResponseST {
    /**
     * The subclass supplies the wrapped instance, and each accessor below reads through to it on
     * every call.
     */
    protected def _underlying_RequestVoteResponseST: RequestVoteResponseST
    override def currentTerm: Int = _underlying_RequestVoteResponseST.currentTerm
    override def granted: Boolean = _underlying_RequestVoteResponseST.granted
    override def _passthroughFields = _underlying_RequestVoteResponseST._passthroughFields
  }
}

trait RequestVoteResponseST
  extends ThriftStruct
  with Product2[Int, Boolean]
  with java.io.Serializable
{
  import RequestVoteResponseST._

  def currentTerm: Int
  def granted: Boolean

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with what they were given.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * _1 and _2 expose the fields in field-id order for Product2.
   */
  def _1: Int = currentTerm
  def _2: Boolean = granted

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are created only when a known field actually has
    // to be serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob wins over the known field when both share an id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            writeCurrentTermValue(currentTerm, _oprot)
            _root_.scala.Some(RequestVoteResponseST.CurrentTermField)
          case 2 =>
            writeGrantedValue(granted, _oprot)
            _root_.scala.Some(RequestVoteResponseST.GrantedField)
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Only the written length is copied, because the memory buffer's backing array can be
          // longer than the bytes that were written.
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
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): RequestVoteResponseST = {
    // The method starts from the current values and replaces at most one of them. _blob.read
    // supplies a protocol over the blob's bytes.
    var currentTerm: Int = this.currentTerm
    var granted: Boolean = this.granted
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        currentTerm = readCurrentTermValue(_blob.read)
      case 2 =>
        granted = readGrantedValue(_blob.read)
      // An unknown id is added to the passthrough map, or replaces the blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      currentTerm,
      granted,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; the field is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): RequestVoteResponseST = {
    // Known ids revert to 0 or false. Whatever the id, it is removed from the passthrough map, and
    // an id found in neither place changes nothing.
    var currentTerm: Int = this.currentTerm
    var granted: Boolean = this.granted

    _fieldId match {
      case 1 =>
        currentTerm = 0
      case 2 =>
        granted = false
      case _ =>
    }
    new Immutable(
      currentTerm,
      granted,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts currentTerm to its default value.
   */
  def unsetCurrentTerm: RequestVoteResponseST = unsetField(1)

  /**
   * Reverts granted to false.
   */
  def unsetGranted: RequestVoteResponseST = unsetField(2)


  /**
   * The write order is validate, field 1, field 2, any passthrough blobs in map iteration order,
   * then STOP. Both known fields are always written, even when they hold 0 or false.
   */
  override def write(_oprot: TProtocol): Unit = {
    RequestVoteResponseST.validate(this)
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(CurrentTermField)
    writeCurrentTermValue(currentTerm, _oprot)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(GrantedField)
    writeGrantedValue(granted, _oprot)
    _oprot.writeFieldEnd()
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps this instance's value, including its passthrough map.
   */
  def copy(
    currentTerm: Int = this.currentTerm,
    granted: Boolean = this.granted,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): RequestVoteResponseST =
    new Immutable(
      currentTerm,
      granted,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequestVoteResponseST]

  /**
   * ScalaRunTime._equals compares the two product elements, and the passthrough maps must match as
   * well. hashCode leaves the passthrough map out, which still gives equal objects equal hashes.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[RequestVoteResponseST]._passthroughFields

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Indexes start at 0: index 0 is currentTerm and index 1 is granted. Any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.currentTerm
    case 1 => this.granted
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * This prefix is what toString prints before the field values.
   */
  override def productPrefix: String = "RequestVoteResponseST"
}
