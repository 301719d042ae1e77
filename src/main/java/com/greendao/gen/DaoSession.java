/*
 * Holds one DAO per entity table for a single session, each built from its own copy of the config
 * that DaoMaster prepared.
 */
package com.greendao.gen;

import com.selrono.noventatres.data.CommentDao;
import com.selrono.noventatres.data.FabulousDao;
import com.selrono.noventatres.data.FocusDao;
import com.selrono.noventatres.data.MessageListDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final CommentDaoDao commentDaoDao;
    private final FabulousDaoDao fabulousDaoDao;
    private final FocusDaoDao focusDaoDao;
    private final MessageListDaoDao messageListDaoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that the identity scope set up next belongs to this session
        // alone and is not shared by every session from the same master. If DaoMaster did not
        // register this DAO class, get returns null and this line throws.
        DaoConfig commentDaoDaoConfig = daoConfigMap.get(CommentDaoDao.class).clone();
        commentDaoDaoConfig.initIdentityScope(type);
        commentDaoDao = new CommentDaoDao(commentDaoDaoConfig, this);
        // Registering by entity class lets the session's generic insert, update and load calls
        // find this DAO from an entity's type.
        registerDao(CommentDao.class, commentDaoDao);

        DaoConfig fabulousDaoDaoConfig = daoConfigMap.get(FabulousDaoDao.class).clone();
        fabulousDaoDaoConfig.initIdentityScope(type);
        fabulousDaoDao = new FabulousDaoDao(fabulousDaoDaoConfig, this);
        registerDao(FabulousDao.class, fabulousDaoDao);

        DaoConfig focusDaoDaoConfig = daoConfigMap.get(FocusDaoDao.class).clone();
        focusDaoDaoConfig.initIdentityScope(type);
        focusDaoDao = new FocusDaoDao(focusDaoDaoConfig, this);
        registerDao(FocusDao.class, focusDaoDao);

        DaoConfig messageListDaoDaoConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageListDaoDaoConfig.initIdentityScope(type);
        messageListDaoDao = new MessageListDaoDao(messageListDaoDaoConfig, this);
        registerDao(MessageListDao.class, messageListDaoDao);
    }

    /**
     * Callers such as ConversationActivity reach the table DAOs only through these getters.
     */
    public CommentDaoDao getCommentDaoDao() { return commentDaoDao; }
    public FabulousDaoDao getFabulousDaoDao() { return fabulousDaoDao; }
    public FocusDaoDao getFocusDaoDao() { return focusDaoDao; }
    public MessageListDaoDao getMessageListDaoDao() { return messageListDaoDao; }
}
