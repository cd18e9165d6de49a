/*
 * Drives the OkHttp request classes against the in-process backend and records which listener
 * callback each reply reaches. Every callback sets done, and await pumps the main looper until it
 * is set, so the assertions run only after delivery. The tests cover a data list parsed to the
 * listener's type, a failed state sent to onErrorCode, a transport failure sent to onError, and
 * several calls started together and then awaited one at a time.
 */
package com.torrario.mamainst.tv.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.http.request.CourseRequest;
import com.torrario.mamainst.tv.http.request.LiveRequest;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.pojo.LivePo;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The OkHttp request layer against the backend stand-in: reply envelope, error paths, unused calls. */
public class RequestLayerTest extends AppCase {

    /** Records what reaches a listener; subclassed anonymously so that its type argument is kept. */
    abstract static class Recorder<T> extends ResponseListener<T> {
        T result;
        int errorCode;
        String errorDesc;
        Exception error;
        /**
         * Whichever of the three callbacks fires sets this, so await stops on success and on both
         * error paths.
         */
        boolean done;

        @Override
        protected void onRequestCallback(T t) {
            result = t;
            done = true;
        }

        @Override
        protected void onErrorCode(int errorCode, String errorDesc) {
            this.errorCode = errorCode;
            this.errorDesc = errorDesc;
            done = true;
        }

        @Override
        protected void onError(Exception e) {
            error = e;
            done = true;
        }
    }

    /**
     * Returns the same recorder, so a test can await and read the result in one expression.
     */
    private static <T> Recorder<T> await(Recorder<T> recorder) {
        waitUntil(() -> recorder.done);
        return recorder;
    }

    @Test
    public void envelopeDataIsParsedToTheListenersType() {
        Recorder<List<CoursePo>> recorder = new Recorder<List<CoursePo>>() { };
        CourseRequest.getRecommendCourseList(recorder);
        await(recorder);
        assertFalse(recorder.result.isEmpty());
        // The instanceof check catches elements left as generic Gson maps when the element type is
        // lost.
        assertTrue(recorder.result.get(0) instanceof CoursePo);
        assertNotNull(recorder.result.get(0).getTitle());
    }

    @Test
    public void failedStateGoesToOnErrorCodeWithTheServersCodeAndMessage() {
        Recorder<List<CoursePo>> recorder = new Recorder<List<CoursePo>>() { };
        // With an unknown token the backend answers with a failed state carrying code 401.
        CourseRequest.getMarkedCoursePoList("no-such-token", "marked", 1, 10, recorder);
        await(recorder);
        assertEquals(401, recorder.errorCode);
        assertNotNull(recorder.errorDesc);
        // onRequestCallback must not fire as well, so result stays null.
        assertEquals(null, recorder.result);
    }

    @Test
    public void anHttpFailureGoesToOnError() {
        Recorder<Object> recorder = new Recorder<Object>() { };
        Map<String, String> params = new HashMap<>();
        // A URL with no backend route: the failure must reach onError, not onErrorCode.
        OkHttpManager.get("http://api.learning.example/v9/none", params, recorder);
        await(recorder);
        assertNotNull(recorder.error);
    }

    @Test
    public void liveRequestsAndCourseDetailReachTheBackend() {
        Recorder<List<LivePo>> byType = new Recorder<List<LivePo>>() { };
        // Filtered by type, one live item comes back; the overload without a type returns all
        // three, as asserted below.
        LiveRequest.queryLiveList(null, LivePo.TYPE_LIVING, 1, 10, byType);
        Recorder<List<LivePo>> all = new Recorder<List<LivePo>>() { };
        LiveRequest.queryLiveList(null, 1, 10, all);
        Recorder<LivePo> one = new Recorder<LivePo>() { };
        // All four requests are in flight together. Awaiting them in turn below orders only the
        // checks, not the requests.
        new LiveRequest().requestLiveInfo(null, 302, one);
        Recorder<CoursePo> course = new Recorder<CoursePo>() { };
        CourseRequest.getCourseDetail(103, course);

        assertEquals(1, await(byType).result.size());
        assertEquals(3, await(all).result.size());
        assertEquals(302, await(one).result.getId());
        assertEquals("科学备孕十讲", await(course).result.getTitle());
    }
}
