/*
 * Runs SaveArticleActivity on its own, with a seeded board in the intent and the article id set on
 * BoardListActivity's static field, as a share-mode pick leaves it. Starting the page fetches that
 * post and shows its title. Saving posts a link whose fields tie the article to the board, with
 * the typed text trimmed.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.board.save.SaveArticleActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Share an article into a board: the board picked in BoardListActivity's share mode opens
 * SaveArticleActivity, which fetches the article and on "save" posts the link with the board and text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareArticleTest {

    @Test
    public void sharesArticleIntoBoard() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(1);
        server.answer("GET", "api/v1/boards/posts/88", 200,
                "{\"id\":88,\"type\":\"Article\",\"title\":\"布光笔记：夜戏的冷暖对比\",\"package_url\":\"\"}");
        server.answer("POST", "api/v1/links", 200,
                "{\"id\":900,\"type\":\"Link\",\"title\":\"布光笔记：夜戏的冷暖对比\"}");

        // The article id reaches the page through this static field, not the intent, so it must be
        // set before start. It stays set for any later code in the same process.
        BoardListActivity.articleId = 88;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveArticleActivity.class);
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        Activity shown = JobSteps.start(SaveArticleActivity.class, intent);

        assertNotNull("the article was asked for", server.last("api/v1/boards/posts/88"));
        assertNotNull("the article's title shows", JobSteps.findText(JobSteps.root(shown), "布光笔记"));

        ((EditText) shown.findViewById(R.id.edContent)).setText("  值得一看  ");
        shown.findViewById(R.id.btSave).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/links");
        assertNotNull("the link is posted", sent);
        assertEquals("POST", sent.method);
        // The sharable type matches the fetched post's type, and the sharable id is the static id
        // 88.
        assertEquals("Article", sent.fields.get("link[sharable_type]"));
        assertEquals("88", sent.fields.get("link[sharable_id]"));
        assertEquals("502", sent.fields.get("link[board_id]"));
        assertEquals("值得一看", sent.fields.get("link[description]"));
    }
}
