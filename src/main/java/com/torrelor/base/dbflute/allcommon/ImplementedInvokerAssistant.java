/*
 * Supplies the behavior command invoker with what it needs to run SQL: the data source, the DB
 * definition, the meta provider, and a set of factories and handlers. Most factories are created
 * along with the assistant and returned as they are. The statement and bean metadata factories are
 * built on first request under the instance lock. The data source must be set before the bean
 * metadata factory is first requested, because that factory takes it at creation, and the CDI
 * module sets it in postInject.
 */
package com.torrelor.base.dbflute.allcommon;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.dbflute.bhv.core.InvokerAssistant;
import org.dbflute.bhv.core.context.ResourceParameter;
import org.dbflute.bhv.core.melodicsql.MelodicSqlAnalyzerFactory;
import org.dbflute.bhv.core.supplement.SequenceCacheHandler;
import org.dbflute.bhv.exception.BehaviorExceptionThrower;
import org.dbflute.bhv.exception.DefaultSQLExceptionHandlerFactory;
import org.dbflute.bhv.exception.SQLExceptionHandlerFactory;
import org.dbflute.cbean.cipher.GearedCipherManager;
import org.dbflute.cbean.sqlclause.SqlClauseCreator;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.dbway.DBDef;
import org.dbflute.jdbc.SQLExceptionDigger;
import org.dbflute.jdbc.StatementConfig;
import org.dbflute.jdbc.StatementFactory;
import org.dbflute.optional.RelationOptionalFactory;
import org.dbflute.outsidesql.OutsideSqlOption;
import org.dbflute.outsidesql.factory.DefaultOutsideSqlExecutorFactory;
import org.dbflute.outsidesql.factory.OutsideSqlExecutorFactory;
import org.dbflute.s2dao.extension.TnBeanMetaDataFactoryExtension;
import org.dbflute.s2dao.jdbc.TnResultSetHandlerFactory;
import org.dbflute.s2dao.jdbc.TnResultSetHandlerFactoryImpl;
import org.dbflute.s2dao.jdbc.TnStatementFactoryImpl;
import org.dbflute.s2dao.metadata.TnBeanMetaDataFactory;
import org.dbflute.twowaysql.factory.SqlAnalyzerFactory;

/**
 * The assistant of the behavior command invoker: it hands the runtime its components, and the data source that the
 * CDI module gives it (the project's TransactionDataSource).
 */
public class ImplementedInvokerAssistant implements InvokerAssistant {

    /**
     * Returned as this same array on every call to assistClientInvokeNames.
     */
    protected static final String[] DEFAULT_CLIENT_INVOKE_NAMES = new String[] { "Resource", "Batch", "Test" };

    /**
     * Returned as this same array on every call to assistByPassInvokeNames.
     */
    protected static final String[] DEFAULT_BYPASS_INVOKE_NAMES = new String[] { "Logic", "Logger" };

    protected DataSource _dataSource;

    /**
     * Volatile and filled lazily in the synchronized getters below, so it stays null until first
     * requested.
     */
    protected volatile StatementFactory _statementFactory;
    protected volatile TnBeanMetaDataFactory _beanMetaDataFactory;
    protected final TnResultSetHandlerFactory _resultSetHandlerFactory = new TnResultSetHandlerFactoryImpl();
    protected final RelationOptionalFactory _relationOptionalFactory = new RelationOptionalFactory();
    protected final SqlAnalyzerFactory _sqlAnalyzerFactory = new MelodicSqlAnalyzerFactory();
    protected final OutsideSqlExecutorFactory _outsideSqlExecutorFactory = new DefaultOutsideSqlExecutorFactory();
    protected final SQLExceptionHandlerFactory _sqlExceptionHandlerFactory = new DefaultSQLExceptionHandlerFactory();
    protected final SequenceCacheHandler _sequenceCacheHandler = new SequenceCacheHandler();
    /**
     * A separate instance held by this assistant, apart from the SqlClauseCreator bean that the
     * CDI module registers.
     */
    protected final SqlClauseCreator _sqlClauseCreator = new ImplementedSqlClauseCreator();

    public DBDef assistCurrentDBDef() {
        return DBCurrent.getInstance().currentDBDef();
    }

    public DataSource assistDataSource() {
        return _dataSource;
    }

    public DBMetaProvider assistDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public SqlClauseCreator assistSqlClauseCreator() {
        return _sqlClauseCreator;
    }

    /**
     * Synchronized so that concurrent first calls build only one factory, and later calls return
     * the cached one. It is given the default statement config, which is null here.
     */
    public synchronized StatementFactory assistStatementFactory() {
        if (_statementFactory == null) {
            TnStatementFactoryImpl factory = new TnStatementFactoryImpl();
            factory.setDefaultStatementConfig(assistDefaultStatementConfig());
            _statementFactory = factory;
        }
        return _statementFactory;
    }

    /**
     * Built once with the relation optional factory and whatever data source is set at that
     * moment. A later setDataSource does not reach this factory.
     */
    public synchronized TnBeanMetaDataFactory assistBeanMetaDataFactory() {
        if (_beanMetaDataFactory == null) {
            TnBeanMetaDataFactoryExtension factory = new TnBeanMetaDataFactoryExtension(_relationOptionalFactory);
            factory.setDataSource(_dataSource);
            _beanMetaDataFactory = factory;
        }
        return _beanMetaDataFactory;
    }

    public TnResultSetHandlerFactory assistResultSetHandlerFactory() {
        return _resultSetHandlerFactory;
    }

    public RelationOptionalFactory assistRelationOptionalFactory() {
        return _relationOptionalFactory;
    }

    public SqlAnalyzerFactory assistSqlAnalyzerFactory() {
        return _sqlAnalyzerFactory;
    }

    public OutsideSqlOption assistFirstOutsideSqlOption(String tableDbName) {
        return null; // no instance (lazy-loaded) as default
    }

    public OutsideSqlExecutorFactory assistOutsideSqlExecutorFactory() {
        return _outsideSqlExecutorFactory;
    }

    public SQLExceptionDigger assistSQLExceptionDigger() {
        // Unwraps one level only: it returns the direct cause when that is an SQLException, and
        // null otherwise.
        return cause -> cause.getCause() instanceof SQLException ? (SQLException) cause.getCause() : null;
    }

    public SQLExceptionHandlerFactory assistSQLExceptionHandlerFactory() {
        return _sqlExceptionHandlerFactory;
    }

    public SequenceCacheHandler assistSequenceCacheHandler() {
        return _sequenceCacheHandler;
    }

    public String assistSqlFileEncoding() {
        return "UTF-8";
    }

    /**
     * Returns null, so the statement factory built above is given no default config.
     */
    public StatementConfig assistDefaultStatementConfig() {
        return null;
    }

    /**
     * Creates a new instance on every call, unlike the factories kept in fields.
     */
    public BehaviorExceptionThrower assistBehaviorExceptionThrower() {
        return new BehaviorExceptionThrower();
    }

    /**
     * Returns null, so no cipher manager is supplied.
     */
    public GearedCipherManager assistGearedCipherManager() {
        return null;
    }

    /**
     * Creates a new parameter object on every call.
     */
    public ResourceParameter assistResourceParameter() {
        return new ResourceParameter();
    }

    public String[] assistClientInvokeNames() {
        return DEFAULT_CLIENT_INVOKE_NAMES;
    }

    public String[] assistByPassInvokeNames() {
        return DEFAULT_BYPASS_INVOKE_NAMES;
    }

    public void toBeDisposable(DisposableProcess callerProcess) {
        // no hot deploy
    }

    /**
     * The CDI module calls this from postInject with the resolved DataSource bean.
     * assistBeanMetaDataFactory also reads it when it first builds its factory.
     */
    public void setDataSource(DataSource dataSource) {
        _dataSource = dataSource;
    }
}
