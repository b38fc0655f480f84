/*
 * Drives the plug-in through the stub server by typing the lines a person would, then compares
 * what reaches standard output once colour codes are stripped. Before each test, Steve joins
 * holding the gpe and dpe permissions and Alex joins holding none. run clears the captured output
 * before typing, so each result covers only its own lines. Replies to the console that go to the
 * "main.Main" logger rather than standard output are caught by a log handler instead.
 */
package commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest{
    
    /**
     * Collects everything the server, players and plug-in print, since System.out is pointed here
     * before each test.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    
    @Before
    public void start() throws Exception{
        // Autoflush is on so that each println lands in out before run reads it.
        System.setOut(new PrintStream(out, true));
        // target/classes holds the compiled plug-in and its plugin.yml, which the server reads to
        // find the main class and commands.
        server = new Server(new File("target/classes"));
        run("join Steve gpe dpe", "join Alex");
    }
    
    private String run(String... lines){
        out.reset();
        for(String line : lines){
            server.type(line);
        }
        return out.toString().replaceAll("\u00a7.", "");
    }
    
    @Test
    public void pehelpListsNamesThatGpeGives(){
        String[] lines = run("Steve /pehelp").split("\n");
        assertEquals("[Steve]                      All Potion Effects", lines[0]);
        int names = 0;
        for(int i = 2; i < lines.length; i++){
            for(String name : lines[i].substring(8).split(" \\|\\| ")){
                // Each listed name must be accepted by gpe at power 0, with the name itself as the
                // failure message.
                assertEquals(name, "Steve gets " + name + " amplifier 0 for 6000 ticks\n", run("Steve /gpe " + name + " 0"));
                names++;
            }
        }
        // Twenty names in all, the same number of types the stub knows.
        assertEquals(20, names);
    }
    
    @Test
    public void gpeGivesTheSenderTheEffectInAnyCase(){
        assertEquals("Steve gets SPEED amplifier 2 for 6000 ticks\n", run("Steve /gpe sPeEd 2"));
    }
    
    @Test
    public void gpeGivesAnOnlinePlayerNamedByTheStartOfItsName(){
        // "al" is not a full name, so this relies on the server resolving it to Alex by the start
        // of the name.
        assertEquals("Alex gets JUMP amplifier 3 for 6000 ticks\n", run("Steve /gpe jump 3 al"));
    }
    
    @Test
    public void dpeRemovesAllTheSendersEffects(){
        run("Steve /gpe speed 1", "Steve /gpe jump 1");
        assertEquals("Steve loses SPEED\nSteve loses JUMP\n[Steve] all potion effects removed\n", run("Steve /dpe"));
        // With no effects left, a second dpe prints only the confirmation.
        assertEquals("[Steve] all potion effects removed\n", run("Steve /dpe"));
    }
    
    @Test
    public void dpeRemovesAnotherPlayersEffectsAndTellsBoth(){
        run("Steve /gpe speed 1 Alex");
        assertEquals("Alex loses SPEED\n[Alex] all potion effects removed by Steve\n[Steve] You removed all Alex's potion effects!\n",
                run("Steve /dpe alex"));
    }
    
    @Test
    public void consoleIsToldTheCommandsArePlayerOnly(){
        List<String> logged = new ArrayList<>();
        Logger.getLogger("main.Main").addHandler(new Handler(){
            public void publish(LogRecord record){
                logged.add(record.getMessage());
            }
            public void flush(){
            }
            public void close(){
            }
        });
        // The console's gpe and pehelp print nothing on standard output; their refusals go to the
        // logger instead.
        assertEquals("", run("console gpe speed 1", "console pehelp"));
        assertEquals(Arrays.asList("Player command Only!!", "This is a player command only!!"), logged);
        // dpe answers the console through sendMessage, which the stub console prints without a
        // name prefix.
        assertEquals("Player only Commands!!\n", run("console dpe"));
    }
    
    @Test
    public void permissionsAreRequired(){
        assertEquals("[Alex] You do not have permission to use this command!!\n", run("Alex /gpe speed 1"));
        assertEquals("[Alex] You do not have permission to use this command!!\n", run("Alex /gpe speed 1 Steve"));
        assertEquals("[Alex] You do not have permission!!\n", run("Alex /dpe"));
    }
    
    @Test
    public void gpeTakesAPowerFromZeroTo500(){
        String refused = "[Steve] The power must be a number less than 500 and greater than 0!!!\n";
        assertEquals(refused, run("Steve /gpe speed two"));
        assertEquals(refused, run("Steve /gpe speed two Alex"));
        assertEquals(refused, run("Steve /gpe speed -1"));
        assertEquals(refused, run("Steve /gpe speed 501"));
        assertEquals(refused, run("Steve /gpe speed 501 Alex"));
        // Both ends are accepted; only the second line's output is checked, via its ending.
        assertTrue(run("Steve /gpe speed 0", "Steve /gpe speed 500").endsWith("SPEED amplifier 500 for 6000 ticks\n"));
    }
    
    @Test
    public void gpeReportsUnknownEffectsAndShowsItsUsage(){
        assertEquals("[Steve] FLY is not a potion effect\n", run("Steve /gpe fly 1"));
        assertEquals("[Steve] FLY is not a potion effect\n", run("Steve /gpe fly 1 Alex"));
        assertEquals("[Steve] /gpe <effect> <power> [player]\n", run("Steve /gpe speed"));
    }
    
    @Test
    public void targetsMustBeOnline(){
        assertEquals("[Steve] Bob is not online\n", run("Steve /gpe speed 1 Bob"));
        // gpe and dpe word the offline reply differently.
        assertEquals("[Steve] Bob is not currently online!\n", run("Steve /dpe Bob"));
    }
}
