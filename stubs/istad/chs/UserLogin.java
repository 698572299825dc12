// Stand-in for the host ERP: logs a user in to a new in-memory H2 database that stands for the host's.
package istad.chs;

import java.awt.Component;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;

public class UserLogin
{   private static UserContext context;

    // Creates the host's tables, loads the given SQL data script and keeps the context for getContext.
    public static UserContext login(String strDataScript,String strTerritoryID) throws Exception
    {
        Connection conn=DriverManager.getConnection("jdbc:h2:mem:");
        conn.setAutoCommit(false);
        try (Reader rdrSchema=new InputStreamReader(UserLogin.class.getResourceAsStream("/host-schema.sql"),StandardCharsets.UTF_8);
             Reader rdrData=new FileReader(strDataScript,StandardCharsets.UTF_8))
        {
            RunScript.execute(conn,rdrSchema);
            RunScript.execute(conn,rdrData);
        }
        conn.commit();
        context=new UserContext(conn,strTerritoryID);
        return(context);
    }

    // The host would prompt for a login with these options; the stand-in has logged in already.
    public static UserContext getContext(Component cmp,int nOption1,int nOption2)
    {
        return(context);
    }
}
