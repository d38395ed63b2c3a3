/* Stand-in for the native part of the .NET for Android runtime (a host program not rebuilt here): one
   function for each signature shape that the peers' n_ methods have, bound with RegisterNatives; each
   boxes its arguments and hands them to mono.android.Runtime, which calls the managed peer. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer, boolean;
static jmethodID callObject, callLong, callInt, intOf, boolOf;

static jobjectArray args (JNIEnv *e, int n, jobject *v)
{
	jobjectArray a = (*e)->NewObjectArray (e, n, object, NULL);
	for (int i = 0; i < n; i++)
		(*e)->SetObjectArrayElement (e, a, i, v [i]);
	return a;
}

#define ARGS(...) args (e, sizeof ((jobject []) {__VA_ARGS__}) / sizeof (jobject), (jobject []) {__VA_ARGS__})
#define CALL(kind, ...) (*e)->CallStatic##kind##Method (e, runtime, call##kind, self, ARGS (__VA_ARGS__))
#define I(v) (*e)->CallStaticObjectMethod (e, integer, intOf, v)
#define Z(v) (*e)->CallStaticObjectMethod (e, boolean, boolOf, v)

static void v (JNIEnv *e, jobject self) { CALL (Object); }
static void vL (JNIEnv *e, jobject self, jobject a) { CALL (Object, a); }
static void vLI (JNIEnv *e, jobject self, jobject a, jint b) { CALL (Object, a, I (b)); }
static void vLZ (JNIEnv *e, jobject self, jobject a, jboolean b) { CALL (Object, a, Z (b)); }
static void vLL (JNIEnv *e, jobject self, jobject a, jobject b) { CALL (Object, a, b); }
static jobject l (JNIEnv *e, jobject self) { return CALL (Object); }
static jobject lL (JNIEnv *e, jobject self, jobject a) { return CALL (Object, a); }
static jobject lLL (JNIEnv *e, jobject self, jobject a, jobject b) { return CALL (Object, a, b); }
static jlong jL (JNIEnv *e, jobject self, jobject a) { return CALL (Long, a); }
static jint iLII (JNIEnv *e, jobject self, jobject a, jint b, jint c) { return CALL (Int, a, I (b), I (c)); }

static const struct { const char *shape; void *fn; } shapes [] = {
	{ ")V", v }, { "L)V", vL }, { "LI)V", vLI }, { "LZ)V", vLZ }, { "LL)V", vLL },
	{ ")L", l }, { "L)L", lL }, { "LL)L", lLL }, { "L)J", jL }, { "LII)I", iLII },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *e, jclass rt, jclass peer, jstring name, jstring signature, jstring shape)
{
	if (!runtime) {
		runtime = (*e)->NewGlobalRef (e, rt);
		object = (*e)->NewGlobalRef (e, (*e)->FindClass (e, "java/lang/Object"));
		integer = (*e)->NewGlobalRef (e, (*e)->FindClass (e, "java/lang/Integer"));
		boolean = (*e)->NewGlobalRef (e, (*e)->FindClass (e, "java/lang/Boolean"));
		callObject = (*e)->GetStaticMethodID (e, rt, "callObject", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		callLong = (*e)->GetStaticMethodID (e, rt, "callLong", "(Ljava/lang/Object;[Ljava/lang/Object;)J");
		callInt = (*e)->GetStaticMethodID (e, rt, "callInt", "(Ljava/lang/Object;[Ljava/lang/Object;)I");
		intOf = (*e)->GetStaticMethodID (e, integer, "valueOf", "(I)Ljava/lang/Integer;");
		boolOf = (*e)->GetStaticMethodID (e, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	}
	const char *s = (*e)->GetStringUTFChars (e, shape, NULL);
	JNINativeMethod m = { (char *) (*e)->GetStringUTFChars (e, name, NULL), (char *) (*e)->GetStringUTFChars (e, signature, NULL), NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof shapes [0]; i++)
		if (!strcmp (shapes [i].shape, s))
			m.fnPtr = shapes [i].fn;
	if (m.fnPtr)
		(*e)->RegisterNatives (e, peer, &m, 1);
	else
		(*e)->ThrowNew (e, (*e)->FindClass (e, "java/lang/UnsatisfiedLinkError"), s);
	(*e)->ReleaseStringUTFChars (e, shape, s);
	(*e)->ReleaseStringUTFChars (e, name, m.name);
	(*e)->ReleaseStringUTFChars (e, signature, m.signature);
}
