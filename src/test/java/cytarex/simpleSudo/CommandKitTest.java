/*
 * Drives the plug-in through the stub Server and checks what it prints to standard output. The
 * Server constructor reads plugin.yml and enables the plug-in's main class, so System.out is
 * redirected to the buffer first and the enable messages are captured too. Each test builds a
 * fresh Server.
 */
package cytarex.simpleSudo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class CommandKitTest
{
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws ReflectiveOperationException
	{
		System.setOut(new PrintStream(out, true));
		server = new Server();
	}

	@After
	public void stop()
	{
		System.setOut(stdout);
	}

	/**
	 * Server.run treats each line one of three ways: "op Name" marks Name as an operator, "Name:
	 * text" makes that player chat (a leading slash runs a command), and any other line is a
	 * console command.
	 */
	private String run(String... lines)
	{
		for (String line : lines)
		{
			server.run(line);
		}
		String printed = out.toString();
		// Clearing the buffer means each call returns only its own output, so run() with no lines
		// just discards earlier output such as the enable messages.
		out.reset();
		return printed;
	}

	@Test
	public void enablesAndListsTheCommands()
	{
		assertTrue(run("sudo").startsWith("CONSOLE < simpleSudo has been enabled.\nCONSOLE < simpleSudo: COMMANDS:\n"));
	}

	@Test
	public void helpPrintsTheDescription()
	{
		assertTrue(run("simpleSudo help").endsWith("CONSOLE < simpleSudo: Makes a player chat or run a command.\n"));
	}

	@Test
	public void tellsWhetherAPlayerIsOnline()
	{
		run();
		assertEquals("CONSOLE < simpleSudo: \"Zed\" is offline.\n", run("sudo Zed"));
		assertEquals("<Bob> hi\nCONSOLE < simpleSudo: \"Zed\" is offline.\nCONSOLE < simpleSudo: Bob is online.\n",
			run("Bob: hi", "sudo Zed", "sudo Bob"));
	}

	@Test
	public void makesAPlayerChatOrRunACommand()
	{
		run("op Bob");
		assertEquals("<Bob> hi there\n", run("sudo Bob hi there"));
		assertTrue(run("sudo Bob /sudo").startsWith("Bob < COMMANDS:\n"));
	}

	@Test
	public void answersOnlyOperatorsAndHoldersOfThePermission()
	{
		run("Bob: hi", "op Ann");
		// player() creates Cy on first use, so Cy counts as online without having chatted.
		server.player("Cy").permissions.add("simpleSudo.*");
		assertEquals("Bob < You do not have permission to use this command.\nAnn < Bob is online.\nCy < Bob is online.\n",
			run("Bob: /sudo Bob", "Ann: /sudo Bob", "Cy: /simpleSudo Bob"));
		// This anonymous sender is neither a player nor the console. Its reply is printed during
		// dispatch, so the following run() picks it up.
		server.dispatch(new CommandSender()
		{
			{
				name = "Block";
			}
		}, "sudo Bob");
		assertEquals("Block < simpleSudo: Bob is online.\n", run());
	}

	@Test
	public void disableStopsBothCommands()
	{
		run();
		assertEquals("CONSOLE < simpleSudo: Disabling\nCONSOLE < simpleSudo has been disabled.\n"
			+ "CONSOLE < Unknown command.\nCONSOLE < Unknown command.\n", run("sudo disable", "sudo", "simpleSudo"));
	}
}
