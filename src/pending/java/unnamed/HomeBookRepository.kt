/*
 * Bundles many unrelated roles into one class: each constructor fixes an integer kind and fills
 * three untyped slots, and each method casts those slots to the types its role expects. The roles
 * include loading home-screen book data and cover sizes through a bounded permit pool, and reading
 * and writing boolean settings. Others build and run an HTTPS GET with query parameters and
 * headers, read trimmed non-blank lines, and convert Java reflection types into Kotlin types with
 * flexible bounds. The rest feed transport-stream samples to a track sink, resolve navigation
 * arguments through a reflected fromBundle, swap a placeholder view, dispatch IME actions and
 * schedule upload jobs. Methods share state only through the slots, so a method works only on an
 * instance whose slots hold the types it casts to. Some roles need calls in order: initialize
 * before consume, header before executeGet, and hasNextLine before the pending line is read.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookCoverSize
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading as MediaHomeContinueReadingModel
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItemGroup
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeContinueReadingGroup

/**
 * Several roles share this class; [kind] tells which one an instance plays and
 * [primary], [secondary] and [tertiary] hold that role's state.
 */
class HomeBookRepository : SectionReader, ViewResultCallback, ValueProvider {
    /**
     * Set once by every constructor, either to a literal or to the caller's value; toString is the
     * only member here that branches on it, for 19 and 22.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this slot to its own role type, so a call on an instance of another role
     * throws ClassCastException; nullable casts, as in getValue and performImeAction, read null as
     * not yet set.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Some roles also use this slot as changing state: the pending line in hasNextLine, the cached
     * arguments in getValue and the track sink stored by initialize.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 12: builds two lists parallel to masks, so index i of primary holds the path animation
     * and index i of secondary the opacity animation for masks[i], while tertiary keeps the masks.
     */
    constructor(masks: List<*>) {
        kind = 12
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            val pathAnimations = primary as ArrayList<Any?>
            val maskPath = (masks[i] as ShapeMask).maskPath
            pathAnimations.add(ShapeAnimation(maskPath.keyframes as List<*>))
            val opacity = (masks[i] as ShapeMask).opacity
            (secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    companion object {
        /**
         * Loads the cover of [item] at its original size and, when the image has a size,
         * reports a copy of the item carrying that width and height.
         */
        @JvmStatic
        suspend fun fetchCoverSize(
            repository: HomeBookRepository,
            permits: PermitPool,
            item: MediaHomeBookItem,
            onResolved: CoverSizeCallback
        ): MediaHomeBookItem? {
            // Stays null unless the load succeeds with a positive width and height, so an error
            // result and a zero-sized image both return null.
            var resized: MediaHomeBookItem? = null
            // The permit is taken before any work and given back in finally, so an exception or
            // cancellation during the load still returns it to the shared pool.
            permits.acquire()
            try {
                // repository must be a role whose primary is a Context and whose tertiary is a
                // CoverImageLoader.
                val builder = CoverRequestBuilder(repository.primary as Context)
                builder.data = item.bookCoverUri
                // Asking for the original size makes the reported width and height the image's
                // own, not a size scaled for a view.
                builder.sizeResolver = OriginalSizeResolver()
                builder.cachePolicy = CachePolicyMode.ENABLED
                CoverRequests.allowHardware(builder, false)
                val request = builder.build()
                val loader = repository.tertiary as CoverImageLoader
                val result = loader.execute(request) as CoverResult
                when (result) {
                    is CoverSuccess -> {
                        // Both sides must be positive; for example, a 0x0 or 0x900 result leaves
                        // the item unreported.
                        if (result.image.width > 0 && result.image.height > 0) {
                            val width = result.image.width
                            val height = result.image.height
                            val copied = item.copy(bookCoverWidth = width, bookCoverHeight = height)
                            resized = copied
                            // The callback gets the same copy that is returned; for example, a
                            // 600x900 cover yields bookCoverWidth 600 and bookCoverHeight 900.
                            onResolved.invoke(copied)
                        }
                    }
                    is CoverError -> {}
                }
            } finally {
                permits.release()
            }
            return resized
        }

        /**
         * Appends the map as a form-encoded query to url, either starting a query string or
         * extending one that is already there.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrlWithParams(url: String, queryParams: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = queryParams.entries.iterator()
            // The first entry is read without a hasNext check, so the map must hold at least one
            // entry; HashMap keeps no fixed order, so the pairs may come out in any order.
            val entry = iterator.next()
            builder.append(entry.key as String)
            builder.append("=")
            // Values are encoded in UTF-8 with spaces as +, and a null value leaves an empty value
            // such as key=; keys are appended as given.
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val nextEntry = iterator.next()
                builder.append("&")
                builder.append(nextEntry.key as String)
                builder.append("=")
                builder.append(if (nextEntry.value != null) URLEncoder.encode(nextEntry.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&$query" else query)
            }
            return StringConcat.concat(url, "?", query)
        }
    }

    /**
     * Runs the update block with index 1 inside suspendRunCatching; a failure is logged through
     * AppLogger and not rethrown, so the caller cannot tell whether the write succeeded.
     */
    suspend fun writeSecondSetting(enabled: Boolean) {
        val result = suspendRunCatching(FlagUpdateBlock(this, enabled, null, 1))
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.e(error)
        }
    }

    /**
     * Same as writeSecondSetting, with block index 2.
     */
    suspend fun writeThirdSetting(enabled: Boolean) {
        val result = suspendRunCatching(FlagUpdateBlock(this, enabled, null, 2))
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.e(error)
        }
    }

    /**
     * Same as writeSecondSetting, with block index 3.
     */
    suspend fun writeFourthSetting(enabled: Boolean) {
        val result = suspendRunCatching(FlagUpdateBlock(this, enabled, null, 3))
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.e(error)
        }
    }

    /**
     * Converts a Java array type into a Kotlin array type; primary must be a ResolutionContext,
     * and the element type goes through transformJavaType.
     */
    fun transformArrayType(
        arrayType: ReflectArrayType,
        attributes: JavaTypeAttrs,
        isVararg: Boolean
    ): UnwrappedTypeRef {
        val context = primary as ResolutionContext
        val components = context.components as TypeComponents
        val isAnnotationParameter = attributes.isForAnnotationParameter
        val componentType = arrayType.componentType
        val primitiveType = if (componentType is ReflectPrimitiveType) componentType else null
        // Void has no primitive array, so a void component falls through to the element-type path
        // below.
        val primitiveKind = if (primitiveType != null && primitiveType.reflectClass != Void.TYPE) {
            JvmPrimitive.forName(primitiveType.reflectClass.name).primitiveKind()
        } else {
            null
        }
        val annotations = LazyAnnotationSet(context, arrayType, true)
        if (primitiveKind != null) {
            val type = components.module.builtIns().primitiveArrayType(primitiveKind)
            val annotationSets = arrayOf<AnnotationSet>(type.annotations, annotations)
            // The built-in primitive array type keeps its own annotations plus the array's; for
            // example, int[] becomes IntArray carrying both sets.
            val replaced = TypeUtils.replaceAnnotations(type, CompositeAnnotationSet(annotationSets))
            val simpleType = replaced as SimpleTypeRef
            if (isAnnotationParameter) {
                return simpleType
            }
            // Outside annotation parameters a Java array may be null, so the result spans IntArray
            // to IntArray?.
            return TypeFactory.flexibleType(simpleType, simpleType.withNullability(true))
        }
        // The element type is converted with COMMON usage whatever the caller's usage; only the
        // annotation-parameter flag is carried over.
        val elementType = transformJavaType(
            componentType,
            TypeAttributeDefaults.attributesFor(TypeUsageKind.COMMON, isAnnotationParameter, null, 6)
        )
        val invariant = ProjectionVariance.INVARIANT
        val outVariance = ProjectionVariance.OUT_VARIANCE
        if (isAnnotationParameter) {
            // In annotation parameters no flexibility is used: a vararg becomes Array<out T> and
            // any other array Array<T>.
            val variance = if (isVararg) outVariance else invariant
            return components.module.builtIns().arrayType(variance, elementType, annotations)
        }
        // Otherwise the lower bound is Array<T> and the upper bound Array<out T>?; for example,
        // String[] spans Array<String> to Array<out String>?.
        return TypeFactory.flexibleType(
            components.module.builtIns().arrayType(invariant, elementType, annotations),
            components.module.builtIns().arrayType(outVariance, elementType, annotations).withNullability(true)
        )
    }

    /**
     * Maps a Java reflection type to a Kotlin type by its form: primitive, class or type variable,
     * array, or wildcard.
     */
    fun transformJavaType(javaType: ReflectType?, attributes: JavaTypeAttrs): KotlinTypeRef {
        val components = (primary as ResolutionContext).components as TypeComponents
        if (javaType is ReflectPrimitiveType) {
            val reflectClass = javaType.reflectClass
            var primitiveKind: PrimitiveKind? = null
            // void yields no primitive kind and therefore maps to Unit below.
            if (reflectClass != Void.TYPE) {
                primitiveKind = JvmPrimitive.forName(reflectClass.name).primitiveKind()
            }
            if (primitiveKind != null) {
                return components.module.builtIns().primitiveType(primitiveKind)
            }
            return components.module.builtIns().unitType()
        }
        if (javaType is ReflectClassifierType) {
            val reflectType = javaType.reflectType
            // Annotation parameters and supertypes need one definite type, so they skip flexible
            // bounds; raw types always get both bounds.
            val allowFlexible = !attributes.isForAnnotationParameter && attributes.usage != TypeUsageKind.SUPERTYPE
            val isRaw = javaType.isRaw()
            if (!isRaw && !allowFlexible) {
                val type = computeSimpleType(javaType, attributes, null)
                if (type != null) {
                    return type
                }
                return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            // The lower bound is computed first and passed into the upper-bound call, which reuses
            // it when both resolve to the same constructor; a failure of either bound gives an
            // unresolved-class error type.
            val lower = computeSimpleType(
                javaType,
                JavaTypeAttrs.copyOf(attributes, FlexibilityKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                null
            ) ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = computeSimpleType(
                javaType,
                JavaTypeAttrs.copyOf(attributes, FlexibilityKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                lower
            ) ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // Raw types wrap both bounds in RawTypeRef instead of a plain flexible type.
            if (isRaw) {
                val rawType = RawTypeRef(lower, upper, 0)
                TypeChecker.standard.isSubtype(lower, upper)
                return rawType
            }
            return TypeFactory.flexibleType(lower, upper)
        }
        if (javaType is ReflectArrayType) {
            return transformArrayType(javaType, attributes, false)
        }
        if (javaType is ReflectWildcardType) {
            // A bounded wildcard converts as its bound with the same attributes, and an unbounded
            // one becomes Any?.
            val bound = javaType.bound()
            if (bound != null) {
                return transformJavaType(bound, attributes)
            }
            return components.module.builtIns().nullableAnyType()
        }
        // A missing type also becomes Any?.
        if (javaType == null) {
            return components.module.builtIns().nullableAnyType()
        }
        // Any other ReflectType form ends in TypeErrors.failFor.
        TypeErrors.failFor(javaType, "Unsupported type: ")
    }

    /**
     * Writes each payload as one sample, stamped with the adjusted time from the shifter stored by
     * initialize.
     */
    override fun consume(data: ByteReader) {
        val shifter = secondary as TimestampShifter
        // Reads under the shifter's lock. When lastUnadjustedUs holds the sentinel compared here,
        // the first sample time is used instead of last plus offset; for example, last 1000 and
        // offset 500 give 1500.
        val lastAdjustedUs = synchronized(shifter) {
            val lastUnadjustedUs = shifter.lastUnadjustedUs
            if (lastUnadjustedUs != -9223372036854775807L) lastUnadjustedUs + shifter.offsetUs else shifter.firstSampleUs()
        }
        val offsetUs = synchronized(shifter) {
            shifter.offsetUs
        }
        // Nothing is written to the sink while either value still equals the sentinel.
        if (lastAdjustedUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as TrackFormat
            // The format is rebuilt and sent again only when the offset changed, and primary is
            // replaced so the next call compares against the new value.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = TrackFormat(builder)
                primary = updated
                (tertiary as TrackSink).format(updated)
            }
            // All remaining bytes go to the sink as one sample, and its metadata with the adjusted
            // time and size follows.
            val size = data.bytesLeft()
            (tertiary as TrackSink).sampleData(size, data)
            (tertiary as TrackSink).sampleMetadata(lastAdjustedUs, 1, size, 0, null)
        }
    }

    /**
     * Must run before consume. It stores the shifter and the track that consume reads, then sends
     * the format built by the kind-26 constructor to that track.
     */
    override fun initialize(timestampShifter: TimestampShifter, extractorSink: ExtractorSink, idSource: TrackIdSource) {
        secondary = timestampShifter
        // An id has to be generated before trackId is read.
        idSource.generateNewId()
        idSource.checkGenerated()
        val output = extractorSink.track(idSource.trackId, 5)
        tertiary = output
        output.format(primary as TrackFormat)
    }

    /**
     * Runs the store block inside suspendRunCatching; errors are logged and not rethrown.
     */
    suspend fun saveCoverSizes(coverSizes: LinkedHashSet<*>) {
        val result = suspendRunCatching(CoverSizeStoreBlock(this, coverSizes, null, 12))
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.e(error)
        }
    }

    suspend fun resolveCoverSizes(items: List<*>, force: Boolean): Any? {
        // Eight permits cap how many holders of this pool, such as fetchCoverSize calls, work at
        // once.
        val permits = PermitPools.create(8)
        val resolvedSizes = LinkedHashSet<Any?>()
        // The start time in epoch milliseconds goes to the block together with the shared result
        // set and the permit pool.
        val startedAtMillis = ClockSource.system.now().toEpochMillis()
        return Scopes.runScoped(CoverSizeLoadBlock(items, this, force, permits, resolvedSizes, startedAtMillis, null, 0))
    }

    /**
     * Builds one bound of a class or type-variable type: it finds the type constructor, works out
     * nullability and builds the argument projections.
     */
    fun computeSimpleType(
        javaType: ReflectClassifierType,
        attributes: JavaTypeAttrs,
        lowerResult: SimpleTypeRef?
    ): SimpleTypeRef? {
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val isAnnotationParameter = attributes.isForAnnotationParameter
        val context = primary as ResolutionContext
        val components = context.components as TypeComponents
        // An upper-bound call reuses the lower bound's attributes so both bounds agree; otherwise
        // the attributes come from the type's own annotations.
        val typeAttributes = lowerResult?.attributes()
            ?: TypeAttributeFactory.fromAnnotations(LazyAnnotationSet(context, javaType, false))
        val classifier = javaType.classifier
        val reflectType = javaType.reflectType
        if (classifier != null) {
            val outVariance = ProjectionVariance.OUT_VARIANCE
            val supertypeUsage = TypeUsageKind.SUPERTYPE
            val lowerBound = FlexibilityKind.FLEXIBLE_LOWER_BOUND
            val typeConstructor: TypeConstructorRef?
            if (classifier is ReflectClassRef) {
                // A class classifier without a fully qualified name throws AssertionError rather
                // than returning null.
                val fqName = classifier.fqName()
                if (fqName == null) {
                    val message = "Class type should have a FQ name: $classifier"
                    throw AssertionError(message)
                }
                var classDescriptor: ClassEntity?
                if (isAnnotationParameter && fqName == JavaNames.classFqName) {
                    val reflectionTypes = components.reflectionTypes
                    val property = ReflectionTypeTable.properties[0]
                    val name = SimpleName.identifier(NameCase.capitalize(property.name))
                    val found = (reflectionTypes.scopeLazy.value as DescriptorScope)
                        .contributedClassifier(name, LookupOrigin.FROM_REFLECTION)
                    classDescriptor = if (found is ClassEntity) found else null
                    if (classDescriptor == null) {
                        val notFoundClasses = reflectionTypes.notFoundClasses
                        val reflectPackage = ReflectNames.reflectPackage
                        classDescriptor = notFoundClasses.findClass(ClassRef(reflectPackage, name), listOf(1))
                    }
                } else {
                    val builtIns = components.module.builtIns()
                    // Other classes first try the Java-to-Kotlin mapping into built-ins; an
                    // unmapped name leaves classDescriptor null for the resolver below.
                    val classRef = JavaToKotlinMapping.mapJavaToKotlin(fqName)
                    classDescriptor = if (classRef != null) builtIns.classByFqName(classRef.asFqName()) else null
                    if (classDescriptor != null) {
                        val unsafeName = DescriptorNames.fqNameOf(classDescriptor)
                        if (JavaToKotlinMapping.readOnlyToMutable.containsKey(unsafeName)) {
                            // Lower bounds and supertypes always take the mutable class, via the
                            // else branch. Other positions keep the read-only class unless the
                            // last argument is a bounded wildcard whose first upper bound is
                            // Object.
                            if (flexibility != lowerBound && usage != supertypeUsage) {
                                val lastArgument = javaType.typeArguments().lastOrNull() as ReflectType?
                                val wildcard = if (lastArgument is ReflectWildcardType) lastArgument else null
                                // A bounded wildcard whose first upper bound is Object is a ?
                                // super wildcard. For example, List<? super String> in an upper
                                // bound maps to the mutable class when that class's last type
                                // parameter is not declared out.
                                if (wildcard != null && wildcard.bound() != null) {
                                    val upperBounds = wildcard.reflectType.upperBounds
                                    if (upperBounds.firstOrNull() == Any::class.java) {
                                        val mutableName = JavaToKotlinMapping.mutableNameFor(DescriptorNames.fqNameOf(classDescriptor))
                                        if (mutableName == null) {
                                            ErrorHelpers.failForSubject(classDescriptor, "Given class ", " is not a read-only collection")
                                            return null
                                        }
                                        val parameters = DescriptorModules.builtInsOf(classDescriptor)
                                            .classByFqName(mutableName)
                                            .typeConstructor()
                                            .parameters
                                        val lastParameter = parameters.lastOrNull() as TypeParameterRef?
                                        if (lastParameter != null) {
                                            val variance = lastParameter.variance()
                                            if (variance != null && variance != outVariance) {
                                                classDescriptor = CollectionMapper.toMutable(classDescriptor)
                                            }
                                        }
                                    }
                                }
                            } else {
                                classDescriptor = CollectionMapper.toMutable(classDescriptor)
                            }
                        }
                    }
                }
                // Names without a built-in mapping go to the class resolver, which must already be
                // set in the holder or an UninitializedPropertyAccessException is thrown.
                if (classDescriptor == null) {
                    val holder = components.classResolverHolder
                    val resolver = holder.resolver as ResolverHolder?
                    if (resolver == null) {
                        throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                    }
                    classDescriptor = resolver.resolveClass(classifier)
                }
                val resolvedConstructor = classDescriptor?.typeConstructor()
                if (resolvedConstructor == null) {
                    TypeErrors.failFor(reflectType, "Type not found: ")
                    return null
                }
                typeConstructor = resolvedConstructor
            } else {
                // Apart from classes only type parameters are handled; they resolve through the
                // lookup in secondary, and an unknown one makes the method return null.
                if (classifier !is ReflectTypeParameter) {
                    ClassifierErrors.failFor(classifier, "Unknown classifier kind: ")
                    return null
                }
                val typeParameter = (secondary as TypeParameterLookup).resolve(classifier)
                typeConstructor = typeParameter?.typeConstructor()
            }
            if (typeConstructor == null) {
                return null
            }
            // Lower bounds, annotation parameters and supertypes are non-null; every other
            // position is marked nullable.
            val nullable = !(flexibility == lowerBound || isAnnotationParameter || usage == supertypeUsage)
            // For an upper bound on the same non-raw constructor, the lower bound made nullable is
            // reused, so String to String? shares one converted type.
            if (lowerResult != null && lowerResult.typeConstructor() == typeConstructor && !javaType.isRaw() && nullable) {
                return lowerResult.withNullability(true)
            }
            // Arguments are erased for raw types and for references that give no arguments to a
            // constructor that has parameters. A raw List erases, while String keeps its empty
            // list.
            var eraseArguments = true
            if (!javaType.isRaw()) {
                if (javaType.typeArguments().isEmpty()) {
                    val parameters = typeConstructor.parameters
                    if (parameters.isEmpty()) {
                        eraseArguments = false
                    }
                } else {
                    eraseArguments = false
                }
            }
            val parameters = typeConstructor.parameters
            val arguments: List<Any?>
            if (eraseArguments) {
                val erased = ArrayList<Any?>(parameters.size)
                arguments = erased
                for (parameter in parameters as List<TypeParameterRef>) {
                    val projection: TypeProjectionRef
                    // Recursively bounded parameters take their projection straight from
                    // ProjectionFactory with the current visited set.
                    if (TypeUtils.isRecursivelyBounded(parameter, null, attributes.visitedParameters)) {
                        projection = ProjectionFactory.projectionFor(parameter, attributes)
                    } else {
                        val storage = components.storage
                        // Other parameters get an erased upper bound wrapped in a lazy type from
                        // storage, computed only when needed; this reference's raw flag is copied
                        // into the attributes.
                        val computation = ErasedBoundComputation(this, parameter, attributes, typeConstructor, javaType, 4)
                        val lazyType = LazyTypeRef(storage, computation)
                        projection = ProjectionComputer.computeProjection(
                            parameter,
                            JavaTypeAttrs.copyOf(attributes, null, javaType.isRaw(), null, null, 59),
                            tertiary as UpperBoundEraser,
                            lazyType
                        )
                    }
                    erased.add(projection)
                }
            } else if (parameters.size == javaType.typeArguments().size) {
                val converted = ArrayList<Any?>(javaType.typeArguments().size)
                for ((index, argument) in javaType.typeArguments().withIndex()) {
                    val typeArgument = argument as ReflectType
                    val parameter = parameters[index] as TypeParameterRef
                    val commonUsage = TypeUsageKind.COMMON
                    val argumentAttributes = TypeAttributeDefaults.attributesFor(commonUsage, false, null, 7)
                    val invariant = ProjectionVariance.INVARIANT
                    val projection: TypeProjectionRef
                    if (typeArgument is ReflectWildcardType) {
                        val bound = typeArgument.bound()
                        val upperBounds = typeArgument.reflectType.upperBounds
                        // An upper bound other than Object means ? extends, giving out; otherwise
                        // the wildcard gets in, which covers ? super. An unbounded ? has no bound
                        // and reaches ProjectionFactory.
                        val variance = if (upperBounds.firstOrNull() != Any::class.java) {
                            outVariance
                        } else {
                            ProjectionVariance.IN_VARIANCE
                        }
                        // The bound is kept only if the parameter is invariant or has the same
                        // variance; a conflict, such as ? super on an out parameter, falls back to
                        // ProjectionFactory.
                        if (bound != null && (parameter.variance() == invariant || variance == parameter.variance())) {
                            if (typeArgument.bound() == null) {
                                StateErrors.failWith("Nullability annotations on unbounded wildcards aren't supported")
                                return null
                            }
                            // The first nullability annotation on the wildcard, if there is one,
                            // is added to the converted bound's annotations.
                            val nullabilityAnnotation = LazyAnnotationSet(context, typeArgument, false).firstOrNull { annotation ->
                                NullabilityAnnotationNames.all.any { name -> (annotation as AnnotationRef).fqName() == name }
                            } as AnnotationRef?
                            var boundType = transformJavaType(bound, TypeAttributeDefaults.attributesFor(commonUsage, false, null, 7))
                            if (nullabilityAnnotation != null) {
                                val merged = boundType.annotations + nullabilityAnnotation
                                boundType = TypeUtils.replaceAnnotations(
                                    boundType,
                                    if (merged.isEmpty()) AnnotationDefaults.empty else CompositeAnnotationSet(0, merged)
                                )
                            }
                            projection = TypeUtils.createProjection(boundType, variance, parameter)
                        } else {
                            projection = ProjectionFactory.projectionFor(parameter, argumentAttributes)
                        }
                    } else {
                        // Plain arguments become invariant projections, so Map<String, Integer>
                        // yields two invariant projections.
                        val type = transformJavaType(typeArgument, argumentAttributes)
                        projection = SimpleProjection(type, invariant)
                    }
                    converted.add(projection)
                }
                arguments = converted.toList()
            } else {
                // On a count mismatch every parameter gets an error type named after it; one
                // argument for a two-parameter constructor gives two error projections.
                val missing = ArrayList<Any?>(parameters.size)
                for (parameter in parameters) {
                    val declaration = parameter as NamedDeclaration
                    val errorType = ErrorTypes.create(
                        ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                        declaration.name.asString()
                    )
                    missing.add(SimpleProjection(errorType))
                }
                arguments = missing.toList()
            }
            return TypeFactory.simpleType(typeAttributes, typeConstructor, arguments, nullable)
        }
        // Reached only when the classifier is null.
        TypeErrors.failFor(reflectType, "Type not found: ")
        return null
    }

    /**
     * Creates the navigation arguments on first use by invoking the argument class's static
     * fromBundle on the produced bundle. Later calls return the value cached in tertiary and never
     * touch the producer again.
     */
    override fun getValue(): Any? {
        val argsClass = primary as ArgsClassRef
        val cached = tertiary as NavArgsHolder?
        if (cached == null) {
            val bundle = (secondary as BundleProducer).produce() as Bundle
            // The Method is cached in a shared map keyed by argument class, so each class is
            // looked up by reflection once; only the first element of the cached signature goes to
            // getMethod.
            val methodMap = NavArgsCache.methodMap
            var method = methodMap.get(argsClass) as Method?
            if (method == null) {
                method = ClassMappings.javaClassOf(argsClass)
                    .getMethod("fromBundle", *Arrays.copyOf(NavArgsCache.methodSignature, 1))
                methodMap.put(argsClass, method)
            }
            // fromBundle is static, so the receiver is null.
            val args = method.invoke(null, bundle) as NavArgsHolder
            tertiary = args
            return args
        }
        return cached
    }

    /**
     * Runs a blocking GET on the URL built from primary and secondary, sends the headers from
     * tertiary, and returns the status code with the body text.
     */
    @Throws(IOException::class)
    fun executeGet(): HttpGetResult {
        ThreadChecks.checkBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        val responseCode: Int
        try {
            val url = buildUrlWithParams(primary as String, secondary as HashMap<*, *>)
            val message = "GET Request URL: $url"
            // The URL is logged only when verbose logging (level 2) is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Read and connect timeouts are 10 seconds each.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in tertiary as HashMap<*, *>) {
                connection.addRequestProperty(key as String, value as String)
            }
            connection.connect()
            responseCode = connection.responseCode
            // HttpURLConnection throws here for error status codes, so such responses reach the
            // catch block instead of a result.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in 8192-char chunks, decoded as UTF-8, until the end of the
                // stream.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } catch (e: Throwable) {
            // On any failure the stream is closed and the connection released before the exception
            // is rethrown.
            stream?.close()
            connection?.disconnect()
            throw e
        }
        stream?.close()
        // connection is non-null here because every step that can finish normally runs after it is
        // assigned.
        connection!!.disconnect()
        return HttpGetResult(responseCode, body)
    }

    /**
     * Hides the placeholder with GONE (8) but leaves it in its parent.
     */
    override fun onFailure(error: Throwable) {
        (primary as View).visibility = 8
    }

    /**
     * Takes the first emission of the stored cover sizes and returns the first entry whose
     * uriString matches, or null when none does.
     */
    suspend fun findCoverSize(uriString: String): MediaHomeBookCoverSize? {
        val data = (tertiary as SettingsStore).dataStore.data()
        val coverSizes = FlowTerminals.first(SettingFlow(data, 9))
        for (coverSize in coverSizes as Iterable<*>) {
            if ((coverSize as MediaHomeBookCoverSize).uriString == uriString) {
                return coverSize
            }
        }
        return null
    }

    /**
     * Entries without a book item are skipped; the rest keep their progress and last engagement
     * time.
     */
    suspend fun loadContinueReadings(): Serializable {
        val group = (primary as MediaHomeService).fetchContinueReading() as MediaHomeContinueReadingGroup
        val readings = group.mediaHomeContinueReading
        val list = ArrayList<MediaHomeContinueReadingModel>()
        for (reading in readings) {
            val protoItem = reading.media_home_book_item
            val model = if (protoItem != null) {
                MediaHomeContinueReadingModel(
                    MediaHomeMapper.toBookItem(protoItem),
                    reading.progress,
                    reading.last_engagement_time_millis
                )
            } else {
                null
            }
            if (model != null) {
                list.add(model)
            }
        }
        return list
    }

    suspend fun loadBookItemGroup(): Serializable {
        val group = (primary as MediaHomeService).fetchBookItemGroup()
        return MediaHomeMapper.toBookItems(group as MediaHomeBookItemGroup)
    }

    /**
     * Throws if secondary was never set, which performImeAction relies on for actions 2 to 7.
     */
    fun requireKeyboardActions(): KeyboardActionSet {
        val actions = secondary as KeyboardActionSet?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    suspend fun loadSecondaryBookItemGroup(): Serializable {
        val group = (primary as MediaHomeService).fetchSecondaryBookItemGroup()
        return MediaHomeMapper.toBookItems(group as MediaHomeBookItemGroup)
    }

    /**
     * Makes sure a line is pending in tertiary, taking queued lines first and then the reader; it
     * returns false only at the end of the stream.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val extraLines = secondary as ArrayDeque<*>
        // While a line is pending, repeated calls return true without reading further.
        if ((tertiary as String?) == null) {
            // Queued lines are served as they are, with no trimming and no skipping of blank
            // lines.
            if (!extraLines.isEmpty()) {
                val line = extraLines.poll() as String
                tertiary = line
                return true
            }
            var trimmed: String
            do {
                val line: String? = (primary as BufferedReader).readLine()
                tertiary = line
                if (line == null) {
                    return false
                }
                // Characters at or below space are trimmed and blank lines skipped, so "  a \n\n
                // b" yields "a" then "b"; at the end of the stream tertiary is null.
                trimmed = line.trim { it <= ' ' }
                tertiary = trimmed
            } while (trimmed.isEmpty())
        }
        return true
    }

    /**
     * Replaces the placeholder with the loaded view at the same position in the parent and
     * registers it with the controller.
     */
    override fun onSuccess(result: Any?) {
        val view = result as View
        val parent = secondary as ViewGroup
        val placeholder = primary as View
        // The placeholder's layout params move to the new view so that it fills the same slot.
        val layoutParams = placeholder.layoutParams
        if (layoutParams != null) {
            view.id = 2131362292
            view.layoutParams = layoutParams
            // The index is read before removal so the new view takes the placeholder's position;
            // index 2 stays index 2.
            val indexOfChild = parent.indexOfChild(placeholder)
            parent.removeView(placeholder)
            parent.addView(view, indexOfChild)
            // The view is made VISIBLE (0) before it is registered as a button.
            view.visibility = 0
            (tertiary as MediaRouteOwner).controller.registerButton(view, true)
            return
        }
        // Without layout params nothing is swapped and StateErrors.fail is called.
        StateErrors.fail("The media route button placeholder missing layout params.")
    }

    /**
     * Stores a header for executeGet; a repeated name replaces the earlier value.
     */
    fun header(name: String?, value: String?) {
        (tertiary as HashMap<String?, String?>).put(name, value)
    }

    suspend fun requestWithSelection(
        selection: Int,
        firstValue: String,
        secondValue: String,
        thirdValue: String
    ): Any? {
        val store = secondary as CategoryStore
        // The selection is applied before the ids are loaded.
        store.applySelection(selection)
        val ids = store.loadIds()
        // Ids are joined with commas, so [3, 7] becomes "3,7".
        val joinedIds = (ids as Iterable<*>).joinToString(",")
        val enabled = (tertiary as SettingFlagProvider).isEnabled() as Boolean
        val api = primary as RequestApi
        return api.request(selection, firstValue, secondValue, thirdValue, joinedIds, enabled)
    }

    suspend fun requestHome(): Any? {
        val store = secondary as CategoryStore
        val ids = store.loadIds() as List<*>
        val source = store.fieldSource as FieldSettingSource
        val fieldFlow = HomeFieldFlow(1, source.dataStore.data(), source)
        val field = FlowTerminals.first(fieldFlow) as HomeCategoryField
        // The INIT field is sent as LADY; any other stored field is sent as is.
        val selectedField = if (field == HomeCategoryField.INIT) HomeCategoryField.LADY else field
        val enabled = (tertiary as HomeFlagProvider).isEnabled() as Boolean
        val api = primary as HomeApi
        return api.fetchHome(ids.joinToString(","), selectedField, enabled)
    }

    /**
     * A missing value reads as false.
     */
    suspend fun readFirstSetting(): Boolean {
        val data = (tertiary as SettingsStore).dataStore.data()
        val value = FlowTerminals.first(SettingFlow(data, 5)) as Boolean?
        return value ?: false
    }

    /**
     * A missing value reads as false.
     */
    suspend fun readSecondSetting(): Boolean {
        val data = (tertiary as SettingsStore).dataStore.data()
        val value = FlowTerminals.first(SettingFlow(data, 6)) as Boolean?
        return value ?: false
    }

    override fun toString(): String {
        return when (kind) {
            19 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                // secondary is the head entry, which is not printed; printing starts at its next
                // entry.
                var entry = (secondary as ToStringEntry).next as ToStringEntry?
                var separator = ""
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    // An array is wrapped in a one-element array so that deepToString prints its
                    // contents, then the outer brackets are cut; an int array of 1 and 2 prints as
                    // [1, 2].
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ToStringEntry?
                    separator = ", "
                }
                // A name Foo with values 1 and null prints Foo{1, null}.
                builder.append('}').toString()
            }
            // Only the parts that are set are printed, so a request with just a uri gives
            // NavDeepLinkRequest{ uri=... }.
            22 -> {
                val mimeType = tertiary as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A missing value reads as false.
     */
    suspend fun readThirdSetting(): Boolean {
        val data = (tertiary as SettingsStore).dataStore.data()
        val value = FlowTerminals.first(SettingFlow(data, 7)) as Boolean?
        return value ?: false
    }

    /**
     * A missing value reads as false.
     */
    suspend fun readFourthSetting(): Boolean {
        val data = (tertiary as SettingsStore).dataStore.data()
        val value = FlowTerminals.first(SettingFlow(data, 8)) as Boolean?
        return value ?: false
    }

    /**
     * Returns the pending line and clears tertiary so that the next call fetches a new one; when
     * no line is left ErrorHelpers.failNoElement is called.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (hasNextLine()) {
            val line = tertiary as String?
            tertiary = null
            return line
        }
        ErrorHelpers.failNoElement()
        return null
    }

    fun performImeAction(imeAction: Int): Boolean {
        // Actions 2 to 7 all need keyboardActions to be set and throw otherwise. Actions 0 and 1
        // pass without it, and any other value fails and returns false.
        if (imeAction == 7) {
            requireKeyboardActions()
        } else if (imeAction == 2) {
            requireKeyboardActions()
        } else if (imeAction == 6) {
            requireKeyboardActions()
        } else if (imeAction == 5) {
            requireKeyboardActions()
        } else if (imeAction == 3) {
            requireKeyboardActions()
        } else if (imeAction == 4) {
            requireKeyboardActions()
        } else if (imeAction != 1 && imeAction != 0) {
            StateErrors.fail("invalid ImeAction")
            return false
        }
        // Action 6 moves focus with direction 1 and action 5 with direction 2; both need a focus
        // mover in tertiary.
        if (imeAction == 6) {
            val focusManager = tertiary as FocusMover?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as FocusMoverImpl).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = tertiary as FocusMover?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as FocusMoverImpl).moveFocus(2, true)
            return true
        }
        // Action 7 hides the keyboard when a controller is present; every other action, and 7
        // without a controller, returns false.
        if (imeAction == 7) {
            val keyboardController = primary as KeyboardController?
            if (keyboardController != null) {
                (keyboardController as KeyboardControllerImpl).hide()
                return true
            }
        }
        return false
    }

    /**
     * Schedules the upload job for a transport context unless a job at least as late is already
     * pending, with a delay taken from the stored next request time.
     */
    fun schedule(transportContext: TransportContextRef, attemptNumber: Int, force: Boolean) {
        val config = tertiary as SchedulerConfigRef
        val context = primary as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 over package name, backend name, priority value and extras, so
        // the same context always maps to the same id.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.priority
        checksum.update(buffer.putInt(PriorityMapping.toValue(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The 32-bit checksum is cut to Int, so values above Int.MAX_VALUE become negative ids;
        // 0xFFFFFFFF gives -1.
        val jobId = checksum.value.toInt()
        // Unless forced, a pending job with this id and an equal or higher attempt number makes
        // the call a no-op. A lower pending attempt is replaced, since scheduling an existing id
        // replaces that job.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val pendingAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        TransportLogs.debug(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        // The stored next request time for this backend and priority feeds the delay; with no row
        // it is 0.
        val cursor = (secondary as DatabaseProvider).database().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toValue(priority).toString())
        )
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            // The cursor is closed even when reading it fails.
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.delayFor(priority, nextRequestMs, attemptNumber))
        val flags = (config.configs.get(priority) as SchedulerEntry).flags
        // Needs an unmetered network (2) when the flag is set, otherwise any network (1).
        if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The job's extras hold the attempt number and the fields hashed into the id. Extras are
        // stored as Base64 text because PersistableBundle has no byte-array type.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toValue(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(
            transportContext,
            jobId,
            config.delayFor(priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // The debug line is formatted only when debug logging (3) is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    suspend fun writeFirstSetting(enabled: Boolean) {
        val result = suspendRunCatching(FlagUpdateBlock(this, enabled, null, 0))
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.e(error)
        }
    }

    /**
     * Takes the slots in the order tertiary, primary, secondary; the four-argument form below
     * takes primary, secondary, tertiary.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 15: the media home role that the load methods and the settings readers use.
     */
    constructor(service: MediaHomeService, localSource: HomeLocalSource, settingsStore: SettingsStore) {
        kind = 15
        primary = service
        secondary = localSource
        tertiary = settingsStore
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 24: the cache map is concurrent so that several threads can read and write it.
     */
    constructor(owner: CacheOwner, loader: CacheLoader) {
        kind = 24
        primary = owner
        secondary = loader
        tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 23: the callback in tertiary is bound to this instance when it is built.
     */
    constructor(target: CallbackTarget) {
        kind = 23
        primary = SlotQueue(0)
        secondary = SlotMap(1)
        tertiary = BoundCallback(18, this, target)
    }

    /**
     * Kind 5: tertiary is derived from the context.
     */
    constructor(context: Context, parent: HomeBookRepository) {
        kind = 5
        primary = context
        secondary = parent
        tertiary = ContextServices.from(context)
    }

    /**
     * Kind 9: only primary is set; secondary and tertiary stay null.
     */
    constructor(keyboardController: KeyboardController) {
        kind = 9
        primary = keyboardController
    }

    /**
     * Kind 21: tertiary starts null, which getValue reads as not yet created.
     */
    constructor(argsClass: ArgsClassRef, argumentProducer: BundleProducer) {
        kind = 21
        primary = argsClass
        secondary = argumentProducer
    }

    /**
     * Kind 4: the empty header map lets header be called before executeGet.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 4
        primary = url
        secondary = queryParams
        tertiary = HashMap<String?, String?>()
    }

    /**
     * Kind 7: tertiary holds the eraser that computeSimpleType passes to ProjectionComputer for
     * erased arguments.
     */
    constructor(context: ResolutionContext, typeParameterLookup: TypeParameterLookup) {
        kind = 7
        primary = context
        secondary = typeParameterLookup
        val computer = ProjectionComputer(21)
        tertiary = UpperBoundEraser(computer)
    }

    /**
     * Kind 13: the back callback depends on the SDK level, with one type for API 34 and up,
     * another for API 33, and null below.
     */
    constructor(handler: BackEventHandler, view: View) {
        kind = 13
        val sdk = Build.VERSION.SDK_INT
        primary = if (sdk >= 34) BackCallbackApi34() else if (sdk >= 33) BackCallbackApi33() else null
        secondary = handler
        tertiary = view
    }

    /**
     * Kind 6: secondary is a lazy value built with LazyMode.NONE from an initializer bound to this
     * instance.
     */
    constructor(view: View) {
        kind = 6
        primary = view
        val initializer = LazyInitializer(12, this)
        secondary = LazyFactory.create(LazyMode.NONE, initializer)
        tertiary = ResolverHolder(view)
    }

    constructor(owner: NodeOwner, children: List<*>, parent: HomeBookRepository) {
        kind = 28
        primary = owner
        secondary = children
        tertiary = parent
    }

    /**
     * Kind 17: the CopyOnWriteArrayList can be iterated while other threads add or remove entries.
     */
    constructor(onInvalidate: Runnable) {
        kind = 17
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = onInvalidate
    }

    /**
     * Kind 26 builds a transport-stream track format with value as its sample MIME type, for
     * initialize and consume to use. Any other kind starts the toString chain, with one entry as
     * both head (secondary) and tail (tertiary).
     */
    constructor(value: String, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                val builder = TrackFormatBuilder()
                builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t")
                builder.sampleMimeType = MimeTypeUtils.normalize(value)
                primary = TrackFormat(builder)
            }
            else -> {
                val entry = ToStringEntry(21)
                secondary = entry
                tertiary = entry
                primary = value
            }
        }
    }

    /**
     * Kind 20 gets a fresh random id, the initial request state and an empty list, and kind 29 a
     * new StateTree; other kinds leave every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                val id = UUID.randomUUID().toString()
                primary = IdFactory.fromString(id)
                secondary = RequestState.initial
                tertiary = ArrayList<Any?>()
            }
            29 -> {
                primary = StateTree()
            }
            else -> {}
        }
    }

    /**
     * Kind 14: the observer is created with this instance.
     */
    constructor(model: ScreenModel) {
        kind = 14
        tertiary = model
        primary = ModelObserver(this)
    }

    /**
     * Kind 3: tertiary starts null, so the first hasNextLine call fetches a line.
     */
    constructor(extraLines: ArrayDeque<*>, reader: BufferedReader) {
        kind = 3
        secondary = extraLines
        primary = reader
    }
}
