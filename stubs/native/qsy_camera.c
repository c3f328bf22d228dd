/*
 * Stand-in for the app's native library qsy_camera (libqsy_camera.so), the beauty renderer behind
 * com.beltatra.qsy_teleprompter.BeautyFrames' four native methods. It applies no beauty filter and
 * draws nothing on the output Surface: a renderer keeps the last camera frame, scaled to the size
 * given to create, and writeVideo copies that frame into the video encoder's planes.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int width;
    int height;
    uint8_t *y; /* width x height */
    uint8_t *u; /* (width / 2) x (height / 2) */
    uint8_t *v;
} Renderer;

static uint8_t *plane(JNIEnv *env, jobject buffer, jlong needed) {
    if (buffer == NULL) {
        return NULL;
    }
    uint8_t *address = (*env)->GetDirectBufferAddress(env, buffer);
    if (address == NULL || (*env)->GetDirectBufferCapacity(env, buffer) < needed) {
        return NULL;
    }
    return address;
}

JNIEXPORT jlong JNICALL Java_com_beltatra_qsy_1teleprompter_BeautyFrames_create(
        JNIEnv *env, jobject self, jstring resourceDirectory, jobject output, jint width, jint height) {
    if (width <= 0 || height <= 0) {
        return 0;
    }
    Renderer *renderer = calloc(1, sizeof(Renderer));
    if (renderer == NULL) {
        return 0;
    }
    size_t lumaSize = (size_t) width * height;
    size_t chromaSize = (size_t) (width / 2) * (height / 2);
    renderer->width = width;
    renderer->height = height;
    renderer->y = malloc(lumaSize);
    renderer->u = malloc(chromaSize);
    renderer->v = malloc(chromaSize);
    if (renderer->y == NULL || renderer->u == NULL || renderer->v == NULL) {
        free(renderer->y);
        free(renderer->u);
        free(renderer->v);
        free(renderer);
        return 0;
    }
    /* black until the first frame */
    memset(renderer->y, 16, lumaSize);
    memset(renderer->u, 128, chromaSize);
    memset(renderer->v, 128, chromaSize);
    return (jlong) (intptr_t) renderer;
}

JNIEXPORT jboolean JNICALL Java_com_beltatra_qsy_1teleprompter_BeautyFrames_render(
        JNIEnv *env, jobject self, jlong handle,
        jobject yBuffer, jint yRowStride, jobject uBuffer, jint uRowStride, jobject vBuffer, jint vRowStride,
        jint uvPixelStride, jint imageWidth, jint imageHeight, jint surfaceWidth, jint surfaceHeight,
        jboolean frontFacing, jfloatArray transform) {
    Renderer *renderer = (Renderer *) (intptr_t) handle;
    if (renderer == NULL || imageWidth <= 0 || imageHeight <= 0) {
        return JNI_FALSE;
    }
    int chromaWidth = imageWidth / 2;
    int chromaHeight = imageHeight / 2;
    uint8_t *y = plane(env, yBuffer, (jlong) yRowStride * (imageHeight - 1) + imageWidth);
    uint8_t *u = plane(env, uBuffer, (jlong) uRowStride * (chromaHeight - 1) + (jlong) uvPixelStride * (chromaWidth - 1) + 1);
    uint8_t *v = plane(env, vBuffer, (jlong) vRowStride * (chromaHeight - 1) + (jlong) uvPixelStride * (chromaWidth - 1) + 1);
    if (y == NULL || u == NULL || v == NULL) {
        return JNI_FALSE;
    }
    /* nearest-neighbour scale to the renderer's size */
    for (int row = 0; row < renderer->height; row++) {
        int sourceRow = (int) ((int64_t) row * imageHeight / renderer->height);
        for (int column = 0; column < renderer->width; column++) {
            int sourceColumn = (int) ((int64_t) column * imageWidth / renderer->width);
            renderer->y[row * renderer->width + column] = y[sourceRow * yRowStride + sourceColumn];
        }
    }
    int width = renderer->width / 2;
    int height = renderer->height / 2;
    for (int row = 0; row < height; row++) {
        int sourceRow = (int) ((int64_t) row * chromaHeight / height);
        for (int column = 0; column < width; column++) {
            int sourceColumn = (int) ((int64_t) column * chromaWidth / width);
            renderer->u[row * width + column] = u[sourceRow * uRowStride + sourceColumn * uvPixelStride];
            renderer->v[row * width + column] = v[sourceRow * vRowStride + sourceColumn * uvPixelStride];
        }
    }
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_beltatra_qsy_1teleprompter_BeautyFrames_writeVideo(
        JNIEnv *env, jobject self, jlong handle,
        jobject yBuffer, jint yRowStride, jobject uBuffer, jint uRowStride, jint uPixelStride,
        jobject vBuffer, jint vRowStride, jint vPixelStride) {
    Renderer *renderer = (Renderer *) (intptr_t) handle;
    if (renderer == NULL) {
        return;
    }
    int width = renderer->width / 2;
    int height = renderer->height / 2;
    uint8_t *y = plane(env, yBuffer, (jlong) yRowStride * (renderer->height - 1) + renderer->width);
    uint8_t *u = plane(env, uBuffer, (jlong) uRowStride * (height - 1) + (jlong) uPixelStride * (width - 1) + 1);
    uint8_t *v = plane(env, vBuffer, (jlong) vRowStride * (height - 1) + (jlong) vPixelStride * (width - 1) + 1);
    if (y == NULL || u == NULL || v == NULL) {
        return;
    }
    for (int row = 0; row < renderer->height; row++) {
        memcpy(y + (size_t) row * yRowStride, renderer->y + (size_t) row * renderer->width, renderer->width);
    }
    for (int row = 0; row < height; row++) {
        for (int column = 0; column < width; column++) {
            u[row * uRowStride + column * uPixelStride] = renderer->u[row * width + column];
            v[row * vRowStride + column * vPixelStride] = renderer->v[row * width + column];
        }
    }
}

JNIEXPORT void JNICALL Java_com_beltatra_qsy_1teleprompter_BeautyFrames_destroy(JNIEnv *env, jobject self, jlong handle) {
    Renderer *renderer = (Renderer *) (intptr_t) handle;
    if (renderer == NULL) {
        return;
    }
    free(renderer->y);
    free(renderer->u);
    free(renderer->v);
    free(renderer);
}
